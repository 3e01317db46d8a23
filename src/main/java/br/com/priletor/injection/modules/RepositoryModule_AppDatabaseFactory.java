/*
 * Supplies an AppDatabase by resolving the Application from its provider and passing it to
 * RepositoryModule.appDatabase. The class keeps no instance, so whether one database object is
 * shared depends on how this provider is wrapped or on the module method; each bare get() calls
 * the module again.
 */
package br.com.priletor.injection.modules;

import android.app.Application;

import br.com.priletor.database.AppDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_AppDatabaseFactory implements Provider<AppDatabase> {
  public final RepositoryModule module;

  public final Provider<Application> appContextProvider;

  public RepositoryModule_AppDatabaseFactory(
      RepositoryModule module, Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    return appDatabase(module, appContextProvider.get());
  }

  public static RepositoryModule_AppDatabaseFactory create(
      RepositoryModule module, Provider<Application> appContextProvider) {
    return new RepositoryModule_AppDatabaseFactory(module, appContextProvider);
  }

  public static AppDatabase appDatabase(RepositoryModule instance, Application appContext) {
    // Throws NullPointerException with this message when the module yields no database.
    return Preconditions.checkNotNull(instance.appDatabase(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
