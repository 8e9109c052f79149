/*
 * IOException subtype whose localized message is always one fixed string.
 */
package connectivity;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

public final class NoConnectivityException extends IOException {
  @Nullable
  @Override
  public String getLocalizedMessage() {
    // getMessage() stays null, since only the default constructor exists.
    return "No Connectivity Exception";
  }
}
