/*
 * Declares the application injector method; SingletonComponent extends this interface, so Dagger
 * generates that method on the root component.
 */
package com.obraria.mobile_oversea;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LawkApplication.class
)
@GeneratedEntryPoint
public interface ApplicationComponent {
    void inject(LawkApplication application);
}
