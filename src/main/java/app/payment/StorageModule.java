/*
 * Empty Dagger module that AppComponentImpl stores and hands to DataContractFactory.
 */
package app.payment;

@dagger.Module
public final class StorageModule {}
