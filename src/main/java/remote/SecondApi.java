package remote;

public interface SecondApi {
}
