/*
 * Supplies the Hilt wiring for an info page. Attaching creates one context wrapper tied to the
 * fragment's component, then copies services from the application component's providers into the
 * page's fields. getContext returns the wrapper rather than the host context, and
 * onGetLayoutInflater gives inflated views a wrapped context as well. hiltContext and injected
 * guard both steps, so whichever attach overload runs again does no extra work.
 */
package app.ui2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.provider.AppComponent;
import app.di.provider.ApplicationComponent;
import com.talderix.dravivio.services.KeyDateRepository;

/** Base class that injects a fragment's dependencies from its Hilt component. */
public abstract class HiltInjectedFragmentW extends PageFragment {

  /**
   * Stays null until the first createComponentContext call, and that call is the only place here
   * that assigns it.
   */
  public ContextWrapper hiltContext;
  /**
   * Once true, getContext returns the cached wrapper even if super.getContext() is null.
   */
  public boolean contextReady = false;
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With no host context and contextReady false, null is returned rather than a wrapper over
    // nothing.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    createComponentContext();
    return hiltContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createComponentContext();
    injectMembers();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public final void injectMembers() {
    // Flipping the flag first makes injection happen at most once per instance, however many
    // attach callbacks arrive.
    if (!injected) {
      injected = true;
      Object c = this.generatedComponent();
      // The instance must be an InfoPageFragment, or this cast throws ClassCastException.
      InfoPageFragment f = (InfoPageFragment) this;
      ApplicationComponent a = (ApplicationComponent) c;
      AppComponent t = a.app;
      f.dataSyncService    = t.syncManagerProvider.get();
      f.dataManager        = t.dataManagerProvider.get();
      f.appService         = t.retrofitApiClientProvider.get();
      f.licenseService     = t.licenseServiceProvider.get();
      f.encryptionService  = t.cryptoServiceProvider.get();
      f.biometricService   = t.biometricPromptHelperProvider.get();
      KeyDateRepository keyDateRepository = t.keyDateRepositoryProvider.get();
      f.gameCheckService       = t.gameCheckServiceProvider.get();
      f.wmaSyncService      = t.wmaSyncServiceProvider.get();
      f.utilities          = t.utils.get();
      f.realmManager       = t.createRepository();
      f.tealiumHelper       = t.tealiumHelperProvider.get();
      f.brazeHelper        = t.brazeServiceProvider.get();
      f.colorConfigService = t.colorConfigServiceProvider.get();
    }
  }

  public final void createComponentContext() {
    if (hiltContext == null) {
      Context superContext = super.getContext();
      hiltContext = FragmentComponentManager.createContextWrapper(superContext, this);
      // Taken from the host context at the moment the wrapper is made, and not re-evaluated later.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = hiltContext;
    // Passes on first attach, while hiltContext is still null; after that, FragmentComponentManager.findActivity of it must
    // return this same activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Calling this after the state check fixes which activity later attaches must match.
    createComponentContext();
    injectMembers();
  }
}
