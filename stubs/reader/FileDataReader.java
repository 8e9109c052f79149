// Stand-in for the second firmware-update vendor SDK's image reader (obfuscated package kept): the firmware file on disk.
package reader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileDataReader {
    private final File file;

    public FileDataReader(String path) {
        file = new File(path);
    }

    /** 0 when the file is missing. */
    public long length() { return file.length(); }

    public InputStream open() throws IOException { return new FileInputStream(file); }
}
