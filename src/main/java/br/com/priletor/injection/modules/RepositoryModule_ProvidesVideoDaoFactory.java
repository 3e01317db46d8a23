/*
 * Supplies a VideoDao built by RepositoryModule.providesVideoDao from an AppDatabase taken from a
 * provider, with a null result rejected.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.personalcourses.downloads.VideoDao;
import br.com.priletor.database.AppDatabase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvidesVideoDaoFactory implements Provider<VideoDao> {
  public final RepositoryModule module;

  public final Provider<AppDatabase> dbProvider;

  public RepositoryModule_ProvidesVideoDaoFactory(
      RepositoryModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public VideoDao get() {
    // Each call fetches the database from its provider and calls the module again. A null DAO
    // throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesVideoDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the module and provider without resolving anything until get().
   */
  public static RepositoryModule_ProvidesVideoDaoFactory create(
      RepositoryModule module, Provider<AppDatabase> dbProvider) {
    return new RepositoryModule_ProvidesVideoDaoFactory(module, dbProvider);
  }

  /**
   * Static version for a database that is already resolved, with the same null check.
   */
  public static VideoDao providesVideoDao(RepositoryModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(
        instance.providesVideoDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
