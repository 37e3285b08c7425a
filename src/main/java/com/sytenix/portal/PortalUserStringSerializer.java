package com.sytenix.portal;

import com.sytenix.internal.io.LockableStringSerializer;

import kotlin.jvm.functions.Function1;

/**
 * An implementation of Function1 that passes a LockableStringSerializer to one of
 * two PortalUser functions, chosen by a selector.
 */
public final class PortalUserStringSerializer implements Function1 {

  @Override
  public final Object invoke(Object serializer) {
    // The argument must be a LockableStringSerializer or invoking throws ClassCastException.
    // Selector 0 calls d and any other value calls c.
    switch (this.selector) {
      case 0:
        return PortalUser.d(this.user, (LockableStringSerializer)serializer);
      default:
        return PortalUser.c(this.user, (LockableStringSerializer)serializer);
    }
  }

  /**
   * The PortalUser given here becomes the first argument of either call.
   */
  public PortalUserStringSerializer(PortalUser server, int selector) {
    this.user = server;
    this.selector = selector;
  }

  public final PortalUser user;
  public final int selector;
}
