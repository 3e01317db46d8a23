/*
 * Supplies a ModuleDao by resolving an AppDatabase from its provider and passing it to
 * RepositoryModule.provicesModuleDao. The DAO depends on the database, so every get() first
 * triggers the database provider and then asks the module for the DAO from that result.
 */
package br.com.priletor.injection.modules;

import br.com.priletor.app.personalcourses.downloads.ModuleDao;
import br.com.priletor.database.AppDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvicesModuleDaoFactory implements Provider<ModuleDao> {
  public final RepositoryModule module;

  public final Provider<AppDatabase> dbProvider;

  public RepositoryModule_ProvicesModuleDaoFactory(
      RepositoryModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ModuleDao get() {
    // If the database provider builds a new AppDatabase per call, each DAO returned here comes
    // from a different database object.
    return provicesModuleDao(module, dbProvider.get());
  }

  public static RepositoryModule_ProvicesModuleDaoFactory create(
      RepositoryModule module, Provider<AppDatabase> dbProvider) {
    return new RepositoryModule_ProvicesModuleDaoFactory(module, dbProvider);
  }

  public static ModuleDao provicesModuleDao(RepositoryModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provicesModuleDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
