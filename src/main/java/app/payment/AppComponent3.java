/*
 * Empty Dagger component that declares no modules, no dependencies and no provision methods.
 */
package app.payment;

import dagger.Component;

@Component
public interface AppComponent3 {
}
