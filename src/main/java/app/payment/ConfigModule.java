/*
 * Empty Dagger module; EmptyModelFactory only null-checks it with getClass().
 */
package app.payment;

@dagger.Module
public final class ConfigModule {}
