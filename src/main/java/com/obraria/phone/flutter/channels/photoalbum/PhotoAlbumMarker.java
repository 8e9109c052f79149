/*
 * Empty final class with no fields or methods, so it carries no state.
 */
package com.obraria.phone.flutter.channels.photoalbum;

public final class PhotoAlbumMarker {
}
