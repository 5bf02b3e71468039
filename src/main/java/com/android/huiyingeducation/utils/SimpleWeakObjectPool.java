/*
 * Keeps up to a fixed number of objects for reuse as a stack of weak references, newest on top.
 * curPointer is the top index, -1 when empty; put pushes and get pops, both under the instance
 * lock.
 */
package com.android.huiyingeducation.utils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public final class SimpleWeakObjectPool<T> {
    private WeakReference<T>[] objsPool;
    private int size;
    /**
     * With the default size 5, five puts move this from -1 to 4, and a sixth put returns false.
     */
    private int  curPointer= -1;

    public SimpleWeakObjectPool(int size) {
        this.size = size;
        objsPool = (WeakReference<T>[]) Array.newInstance(WeakReference.class, size);
    }

    /**
     * 默认大小为5的对象池
     */
    public SimpleWeakObjectPool() {
        this(5);
    }

    /**
     * 从对象池中获取一个对象 池中无对象时 返回null
     */
    public synchronized T get() {
        if (curPointer != -1 && curPointer <= objsPool.length) {
            // The referent may already have been collected, so this can return null even when the
            // pool held an entry.
            T t = objsPool[curPointer].get();
            objsPool[curPointer] = null;
            curPointer--;
            return t;
        }
        return null;
    }

    /**
     * 把对象存入池中 池满返回false 存入成功返回true
     */
    public synchronized boolean put(T t) {
        if (curPointer == -1 || curPointer < objsPool.length - 1) {
            curPointer++;
            objsPool[curPointer] = new WeakReference<T>(t);
            return true;
        }
        return false;
    }

    /**
     * 清空缓存池
     * 注意该对象池为弱引用对象池 除非必要情况下不要轻易调用
     */
    public void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            if (objsPool[i] != null) {
                objsPool[i].clear();
            }
            objsPool[i] = null;
        }
        curPointer = -1;
    }

    /**
     * 对象池大小
     */
    public int size() {
        // Returns the capacity, not the number of stored entries.
        return objsPool == null ? 0 : objsPool.length;
    }
}
