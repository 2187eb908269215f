/*
 * An event handed to media3's ListenerSet, which calls invoke per listener. Here each listener is
 * only cast to Target, in mode 0 or 1. Of the four constructor arguments only mode is stored;
 * owner, listener and provider are dropped.
 */
package app.callbacks;

import listeners.Listener;
import providers.Provider;
import androidx.media3.common.util.ListenerSet;

public final class ListenerSwitchCallback implements ListenerSet.Event
{
 public final int mode;
 
 public ListenerSwitchCallback(Owner owner, Listener listener, Provider provider, int mode)
 {
  this.mode=mode;
 }
 
 @Override
 public final void invoke(final Object e)
 {
  // Every mode only casts the argument to Target; nothing else is done with it.
  switch(mode)
  {
   // Any mode except 1, even negative, behaves like 0.
   default: case 0:
   {
    // A non-Target argument throws ClassCastException; null passes.
    final Target t=(Target)e;
   }
   break;
   case 1:
   {
    final Target t=(Target)e;
   }break;
  }
 }
}
