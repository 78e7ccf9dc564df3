/*
 * Holds a duplicate-free list of non-null listeners in a copy-on-write list, so a snapshot can be
 * iterated while others add or remove.
 */
package com.norlelor.sdk.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Observable<T>
{
  protected final CopyOnWriteArrayList<T> mListeners = new CopyOnWriteArrayList();

  public final boolean addListener(T listener)
  {
    boolean added;
    if ((listener != null) && (!this.mListeners.contains(listener)))
    {
      added = this.mListeners.add(listener);
    }
    else
    {
      added = false;
    }
    return added;
  }

  public final boolean addListener(int index, T listener)
  {
    if ((listener != null) && (!this.mListeners.contains(listener)))
    {
      // Null or an already registered listener returns false before the index is used; an index
      // outside 0..size throws.
      this.mListeners.add(index, listener);
      return true;
    }
    return false;
  }

  public final boolean removeListener(T listener)
  {
    return this.mListeners.remove(listener);
  }

  public final List<T> getListeners()
  {
    // A copy, so editing it leaves the registered listeners unchanged.
    return new ArrayList(this.mListeners);
  }

  public final void addListeners(List<T> listeners)
  {
    if ((listeners != null) && (listeners.size() > 0))
    {
      // Pending also drops repeats inside the argument: for [a, a, b] with a registered, only b is
      // added, and one addAll keeps the input order.
      List pending = new ArrayList(listeners.size());
      Iterator iterator = listeners.iterator();
      while (iterator.hasNext())
      {
        Object candidate = iterator.next();
        if ((candidate != null) && (!this.mListeners.contains(candidate)) && (!pending.contains(candidate)))
          pending.add(candidate);
      }
      if (pending.size() > 0)
        this.mListeners.addAll(pending);
    }
  }

  public final void clear()
  {
    this.mListeners.clear();
  }
}
