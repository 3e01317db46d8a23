/*
 * Supplies a SubjectDao by passing an AppDatabase from its provider to
 * RepositoryModule.providesSubjectDao and refusing a null DAO.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.personalcourses.downloads.SubjectDao;
import br.com.priletor.database.AppDatabase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvidesSubjectDaoFactory implements Provider<SubjectDao> {
  public final RepositoryModule module;

  public final Provider<AppDatabase> dbProvider;

  public RepositoryModule_ProvidesSubjectDaoFactory(
      RepositoryModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SubjectDao get() {
    // Resolves the database anew on each call. A null from the module becomes a
    // NullPointerException with the message below rather than a null binding.
    return Preconditions.checkNotNull(
        module.providesSubjectDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvidesSubjectDaoFactory create(
      RepositoryModule module, Provider<AppDatabase> dbProvider) {
    return new RepositoryModule_ProvidesSubjectDaoFactory(module, dbProvider);
  }

  /**
   * Static form for a database already in hand, under the same non-null check.
   */
  public static SubjectDao providesSubjectDao(RepositoryModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(
        instance.providesSubjectDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
