/*
 * An event for media3's ListenerSet, which calls invoke once for each registered listener. Every
 * call casts that listener to Target, in mode 0, 1 or 2 alike. The constructor keeps only mode;
 * owner and enabled are dropped.
 */
package app.callbacks;

import androidx.media3.common.util.ListenerSet;

public final class EnabledSwitchCallback implements ListenerSet.Event
{
 public final int mode;
 
 public EnabledSwitchCallback(int mode, Owner owner, boolean enabled)
 {
  this.mode=mode;
 }
 
 @Override
 public final void invoke(final Object e)
 {
  // Every mode only casts the argument to Target; nothing else is done with it.
  switch(mode)
  {
   // Modes other than 1 and 2 fall here and behave like 0.
   default: case 0:
   {
    // Non-Target throws ClassCastException; null passes.
    final Target t=(Target)e;
   }
   break;
   case 1:
   {
    final Target t=(Target)e;
   }break;
   case 2:
   {
    final Target t=(Target)e;
   }break;
  }
 }
}
