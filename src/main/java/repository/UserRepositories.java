package repository;

import javax.inject.Inject;

public final class UserRepositories {
    private UserRepositories() {
    }

    public static class UserRepo {
        @Inject
        public UserRepo() {
        }
    }
}
