// Stand-in for the first firmware-update vendor SDK's UpgradeSetting (obfuscated package kept): the firmware file.
package upgrade;

public class UpgradeSetting {
    private String filePath;

    public String getFilePath() { return filePath; }

    public void setFilePath(String filePath) { this.filePath = filePath; }
}
