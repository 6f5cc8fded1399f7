/*
 * Dagger subcomponent marker that declares no bindings or accessors of its own.
 */
package app.payment;

import dagger.Subcomponent;

@Subcomponent
public interface CheckoutSubcomponent {}
