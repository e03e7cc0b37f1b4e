package com.mivorio.dev366762.app343114;

/**
 * Asked before a share target is launched; true means the choice is handled elsewhere.
 */
public interface ChooseActivityListener {
   boolean onChooseActivity();
}
