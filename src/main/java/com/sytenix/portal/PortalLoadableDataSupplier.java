/*
 * Produces a value with no input by calling one no-argument static or companion function, picked
 * by a selector fixed at construction. No other state is held, so an instance's result depends
 * only on its selector and on what the called function returns when invoke runs.
 */
package com.sytenix.portal;

import com.braze.models.response.m_2;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazeNotificationStyleFactory;

import kotlin.jvm.functions.Function0;

/**
 * An implementation of Function0 that calls one of several static functions,
 * chosen by a selector.
 */
public final class PortalLoadableDataSupplier implements Function0 {

  @Override
  public final Object invoke() {
    // The selector ranges map to targets as follows: 0 to 3 go to PortalUserLoadableData, 4 to 12
    // to m_2, 13 to 15 to BrazeFirebaseMessagingService.Companion, 16 to 22 to
    // BrazeNotificationActionUtils, 23 to 25 to BrazeNotificationFactory, and 26 onward to
    // BrazeNotificationStyleFactory.Companion.
    switch (this.selector) {
      case 0:
        return PortalUserLoadableData.c();
      case 1:
        return PortalUserLoadableData.d();
      case 2:
        return PortalUserLoadableData.a();
      case 3:
        return PortalUserLoadableData.b();
      case 4:
        return m_2.d();
      case 5:
        return m_2.i();
      case 6:
        return m_2.h();
      case 7:
        return m_2.f();
      case 8:
        return m_2.e();
      case 9:
        return m_2.b();
      case 10:
        return m_2.c();
      case 11:
        return m_2.a();
      case 12:
        return m_2.g();
      case 13:
        return BrazeFirebaseMessagingService.Companion.d();
      case 14:
        return BrazeFirebaseMessagingService.Companion.k();
      case 15:
        return BrazeFirebaseMessagingService.Companion.j();
      case 16:
        return BrazeNotificationActionUtils.i();
      case 17:
        return BrazeNotificationActionUtils.b();
      case 18:
        return BrazeNotificationActionUtils.g();
      case 19:
        return BrazeNotificationActionUtils.c();
      case 20:
        return BrazeNotificationActionUtils.e();
      case 21:
        return BrazeNotificationActionUtils.f();
      case 22:
        return BrazeNotificationActionUtils.d();
      case 23:
        // Case 23 calls a static member of BrazeNotificationFactory itself, while 24 and 25 go
        // through its Companion.
        return BrazeNotificationFactory.a();
      case 24:
        return BrazeNotificationFactory.Companion.b();
      case 25:
        return BrazeNotificationFactory.Companion.c();
      case 26:
        return BrazeNotificationStyleFactory.Companion.s();
      case 27:
        return BrazeNotificationStyleFactory.Companion.d();
      case 28:
        return BrazeNotificationStyleFactory.Companion.e();
      // Selector 29 has no case of its own, so it shares this branch with every negative or larger
      // value.
      default:
        return BrazeNotificationStyleFactory.Companion.h();
    }
  }

  public PortalLoadableDataSupplier(int selector) {
    this.selector = selector;
  }

  public final int selector;
}
