package api;

public final class ThirdApi {
    private ThirdApi() {
    }

    public interface Inner {
    }
}
