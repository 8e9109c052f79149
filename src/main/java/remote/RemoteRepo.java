package remote;

import javax.inject.Inject;

public class RemoteRepo {
    @Inject
    public RemoteRepo() {
    }
}
