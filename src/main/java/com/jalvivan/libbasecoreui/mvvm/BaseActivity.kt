/*
 * Sets up every activity page the same way and shares two helpers with BaseFragment. onCreate
 * shows the binding's root and gets the view model named by the page's first type argument. Unless
 * isLoading returns false, it wires a spinner dialog to the view model's events. It then calls
 * initView, createObserve and initData in that order, and onDestroy closes the spinner.
 */
package com.jalvivan.libbasecoreui.mvvm

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {
    /**
     * Read first thing in onCreate, so a subclass must be able to build it by then, for example
     * lazily from layoutInflater.
     */
    abstract val binding: VB
    lateinit var mViewModel: VM
    private var loading: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must come before the spinner hookup and the three hooks, which all read mViewModel.
        mViewModel = createViewModel(this)
        if (isLoading()) loading = observeLoading(this, this, mViewModel)
        initView(savedInstanceState)
        createObserve()
        initData()
    }

    override fun onDestroy() {
        loading?.dismiss()
        super.onDestroy()
    }

    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun createObserve()
    abstract fun initData()
    open fun isLoading(): Boolean = true
}

/** The VM of the first type argument of the page's generic superclass. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> Any.createViewModel(owner: ViewModelStoreOwner): VM {
    // The cast holds only when the page class extends the base class directly with concrete type
    // arguments; with a generic class in between, this cast or the Class cast below fails.
    val type = javaClass.genericSuperclass as ParameterizedType
    // ViewModelProvider hands back the same instance for the same owner and class, so a recreated
    // activity keeps its view model.
    return ViewModelProvider(owner)[type.actualTypeArguments[0] as Class<VM>]
}

/** A plain spinner dialog shown and hidden by the VM's showDialog / dismissDialog. */
internal fun observeLoading(context: Context, owner: LifecycleOwner, vm: BaseViewModel): Dialog {
    // Not cancelable, so only dismissDialog or the page's teardown closes it.
    val dialog = Dialog(context).apply { setContentView(ProgressBar(context)); setCancelable(false) }
    vm.mUiChange.showDialog.observe(owner) { dialog.show() }
    vm.mUiChange.dismissDialog.observe(owner) { dialog.dismiss() }
    return dialog
}
