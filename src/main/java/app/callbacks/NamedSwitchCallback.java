/*
 * An event for a media3 ListenerSet that invokes it once per listener. Each call casts the
 * listener to Target, in mode 0 or 1. The constructor keeps mode and drops owner and name.
 */
package app.callbacks;

import androidx.media3.common.util.ListenerSet;

public final class NamedSwitchCallback implements ListenerSet.Event
{
 public final int mode;
 
 public NamedSwitchCallback(Owner owner, String name, int mode)
 {
  this.mode=mode;
 }
 
 @Override
 public final void invoke(final Object e)
 {
  // Every mode only casts the argument to Target; nothing else is done with it.
  switch(mode)
  {
   // Any mode except 1 behaves like 0.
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
  }
 }
}
