package com.melrolia.library.mvvmlibrary.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference

abstract class BaseViewModel<N> : ViewModel(), LifecycleObserver {

    // variables
    val compositeDisposable = CompositeDisposable()
    private var mNavigator: WeakReference<N>? = null

    /**
     * Throws if no navigator was set or it was collected.
     */
    fun getNavigator(): N = mNavigator!!.get()!!

    /**
     * Takes Any so that owners holding a star-projected view model can pass themselves.
     */
    @Suppress("UNCHECKED_CAST")
    fun setNavigator(navigator: Any) {
        mNavigator = WeakReference(navigator as N)
    }

    // clear() keeps the container usable for a view model shared with a later owner.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        compositeDisposable.clear()
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
