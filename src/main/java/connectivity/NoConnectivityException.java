package connectivity;

import java.io.IOException;

import ql.m_2;

public final class NoConnectivityException extends IOException {
  @m_2
  @Override
  public String getLocalizedMessage() {
    // Always returns this fixed text, whatever detail message the exception carries.
    return "No Connectivity Exception";
  }
}
