package api;

public interface ApiService {
}
