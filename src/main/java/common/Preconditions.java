package common;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class Preconditions {
  private Preconditions() {
    // Throwing here also stops instantiation through reflection.
    throw new AssertionError("No instances.");
  }

  /**
   * Verifies that a given object is non null and throws {@link NullPointerException}
   * otherwise.
   *
   * @param obj     the object that we expect non null
   * @param message the message to be displayed in the {@link NullPointerException}
   */
  public static void checkNotNull(Object obj, String message) {
    // Non-null values return silently; null throws with the caller's message.
    if (obj == null) {
      throw new NullPointerException(message);
    }
  }
}
