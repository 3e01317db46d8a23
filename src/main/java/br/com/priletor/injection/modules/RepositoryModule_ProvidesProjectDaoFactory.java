/*
 * Supplies a PedagogicalProjectDao by asking RepositoryModule.providesProjectDao to build it from
 * an AppDatabase obtained through a provider.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao;
import br.com.priletor.database.AppDatabase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvidesProjectDaoFactory
    implements Provider<PedagogicalProjectDao> {
  public final RepositoryModule module;

  public final Provider<AppDatabase> dbProvider;

  public RepositoryModule_ProvidesProjectDaoFactory(
      RepositoryModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PedagogicalProjectDao get() {
    // The database provider is queried on every call, and a null DAO from the module fails fast
    // with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providesProjectDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvidesProjectDaoFactory create(
      RepositoryModule module, Provider<AppDatabase> dbProvider) {
    return new RepositoryModule_ProvidesProjectDaoFactory(module, dbProvider);
  }

  /**
   * Static variant for a database that is already resolved; it applies the same non-null rule.
   */
  public static PedagogicalProjectDao providesProjectDao(
      RepositoryModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(
        instance.providesProjectDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
