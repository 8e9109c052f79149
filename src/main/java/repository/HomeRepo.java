package repository;

import javax.inject.Inject;

public class HomeRepo {
    @Inject
    public HomeRepo() {
    }
}
