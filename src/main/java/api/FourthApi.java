package api;

public interface FourthApi {
}
