/*
 * Implements Dagger's MembersInjector to fill the userSession and db fields of a SettingsFragment
 * from two javax.inject providers. The providers are stored at construction or through create, and
 * injectMembers pulls one value from each and writes it straight into the fragment. The static
 * inject methods set a single field from a value the caller already holds.
 */
package br.com.priletor.app.settings;

import dagger.MembersInjector;

import br.com.priletor.api.user.UserSession;
import br.com.priletor.database.AppDatabase;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  public final Provider<UserSession> userSessionProvider;

  public final Provider<AppDatabase> dbProvider;

  public SettingsFragment_MembersInjector(
      Provider<UserSession> userSessionProvider, Provider<AppDatabase> dbProvider) {
    this.userSessionProvider = userSessionProvider;
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<UserSession> userSessionProvider, Provider<AppDatabase> dbProvider) {
    return new SettingsFragment_MembersInjector(userSessionProvider, dbProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // userSession is set before db, so if dbProvider.get() throws, the fragment is left with
    // userSession set and db unchanged.
    instance.userSession = userSessionProvider.get();
    instance.db = dbProvider.get();
  }

  public static void injectUserSession(SettingsFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectDb(SettingsFragment instance, AppDatabase db) {
    instance.db = db;
  }
}
