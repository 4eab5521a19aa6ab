/*
 * Fragment version of BaseActivity: the view is the binding's root, and once the view exists the
 * view model, the optional spinner and initView, createObserve, initData are set up in that order.
 * onDestroyView closes the spinner.
 */
package com.jalvivan.libbasecoreui.mvvm

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {
    abstract val binding: VB
    lateinit var mViewModel: VM
    private var loading: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = createViewModel(this)
        // viewLifecycleOwner drops these observers with the view, so a rebuilt view registers a
        // fresh pair instead of piling up old ones.
        if (isLoading()) loading = observeLoading(requireContext(), viewLifecycleOwner, mViewModel)
        initView()
        createObserve()
        initData()
    }

    override fun onDestroyView() {
        loading?.dismiss()
        super.onDestroyView()
    }

    abstract fun initView()
    abstract fun createObserve()
    abstract fun initData()
    open fun isLoading(): Boolean = true
}
