/*
 * Supplies, on each invoke, the value returned by one of thirty no-argument static calls spread
 * over authentication, networking, gesture, routing and portal types. The integer given to the
 * constructor fixes which call runs. The instance holds no other state, so it can be invoked any
 * number of times and takes the same branch every time. Selectors 0 through 28 map to the explicit
 * cases, and every other value, negatives included, runs the last call.
 */
package com.sytenix.httpcore.authentication;

import com.sytenix.httpcore.internal.AuthenticationChallengeQueue;
import com.sytenix.httpcore.internal.AuthenticationDispatcher;
import com.sytenix.internal.UserAgent;
import com.sytenix.internal.location.indoors.RadioProvider;
import com.sytenix.mapping.view.internal.LongPressGestureRecognizer;
import com.sytenix.mapping.view.internal.PinchGestureRecognizer;
import com.sytenix.navigation.RouteTracker;
import com.sytenix.portal.PortalGroupContentSearchParameters;
import com.sytenix.portal.PortalGroupLoadableData;
import com.sytenix.portal.PortalGroupUsers;
import com.sytenix.portal.PortalHelperServices;
import com.sytenix.portal.PortalInfo;
import com.sytenix.portal.PortalItemComments;
import com.sytenix.portal.PortalItemGroups;
import com.sytenix.portal.PortalQueryParameters;
import com.sytenix.portal.PortalUserContent;

/**
 * Returns the result of one of several no-argument static calls, chosen by the selector.
 */
public final class h_2 implements kotlin.jvm.functions.Function0 {

  /**
   * Set once by the constructor and final, so the branch that invoke takes cannot change over the
   * life of the instance.
   */
  public final int a;

  public h_2(int selector) {
    // No range check is made; an out-of-range selector is stored as given and later treated as the
    // default branch.
    this.a = selector;
  }

  @Override
  public Object invoke() {
    // Each case returns at once, so no branch falls through, and the callee's result is handed
    // back unchanged as an Object.
    switch (a) {
      case 0: {
        return NetworkAuthenticationType.a();
      }
      case 1: {
        return NetworkAuthenticationType.ClientCertificate.b();
      }
      case 2: {
        return NetworkAuthenticationType.ServerTrust.b();
      }
      case 3: {
        return NetworkAuthenticationType.UsernamePassword.b();
      }
      case 4: {
        return NetworkCredential.a();
      }
      case 5: {
        return NetworkCredentialStore.a();
      }
      case 6: {
        return NetworkCredentialStore.Key.a();
      }
      case 7: {
        return ServerTrust.b();
      }
      case 8: {
        return AuthenticationChallengeQueue.a();
      }
      case 9: {
        return AuthenticationDispatcher.a();
      }
      case 10: {
        return UserAgent.b();
      }
      case 11: {
        return UserAgent.c();
      }
      case 12: {
        return UserAgent.a();
      }
      case 13: {
        return RadioProvider.a();
      }
      case 14: {
        return LongPressGestureRecognizer.b();
      }
      case 15: {
        return PinchGestureRecognizer.c();
      }
      case 16: {
        return RouteTracker.f();
      }
      case 17: {
        return PortalGroupContentSearchParameters.a();
      }
      case 18: {
        return PortalGroupLoadableData.a();
      }
      case 19: {
        return PortalGroupUsers.b();
      }
      case 20: {
        return PortalGroupUsers.a();
      }
      case 21: {
        return PortalHelperServices.b();
      }
      case 22: {
        return PortalHelperServices.a();
      }
      case 23: {
        return PortalInfo.b();
      }
      case 24: {
        return PortalItemComments.a();
      }
      case 25: {
        return PortalItemGroups.e();
      }
      case 26: {
        return PortalItemGroups.d();
      }
      case 27: {
        return PortalItemGroups.c();
      }
      case 28: {
        return PortalQueryParameters.b();
      }
      // Catches every selector not listed above, so 29, 100 and -1 all end up calling
      // PortalUserContent.a().
      default: {
        return PortalUserContent.a();
      }
    }
  }
}
