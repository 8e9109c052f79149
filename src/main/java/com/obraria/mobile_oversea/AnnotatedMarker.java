/*
 * Declares an empty class that carries only the data binding build-info annotation.
 */
package com.obraria.mobile_oversea;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class AnnotatedMarker {
}
