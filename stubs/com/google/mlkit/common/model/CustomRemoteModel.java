// Stand-in for ML Kit common (com.google.mlkit:common), which the registry does not serve: a custom model hosted remotely. A plain type: the app only builds it in its component factories.
package com.google.mlkit.common.model;

public class CustomRemoteModel {
}
