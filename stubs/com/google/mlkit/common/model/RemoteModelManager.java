// Stand-in for ML Kit common (com.google.mlkit:common), which the registry does not serve: the managers of remote models, by model type. A plain type: the app only builds it in its component factories.
package com.google.mlkit.common.model;

import com.google.firebase.inject.Provider;

import java.util.Set;

public class RemoteModelManager {
    public RemoteModelManager(Set<RemoteModelManagerRegistration> registrations) {
    }

    public static class RemoteModelManagerRegistration {
        public RemoteModelManagerRegistration(Class<?> modelClass, Provider<?> managerProvider) {
        }
    }
}
