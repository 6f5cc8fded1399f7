/*
 * Settings screen for parents' data that lets the user open the mother or father data screen. Its
 * Dagger component is built lazily from the parent TabNavigationFragment's component and supplies
 * the Moxy presenter, so the parent fragment must be of that type and hold a component before the
 * presenter is first read. onCreateView inflates the binding that the toolbar and progress bar
 * properties read, and onViewCreated wires two buttons that push screens through the presenter.
 * Errors are routed to MainActivity.
 */
package com.jalvaren.baby_scope.ui.settings.parents_data

import com.jalvaren.baby_scope.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentParentsDataBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.databinding.ToolbarSettingsBinding
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.settings.SettingsCategoryFragment
import com.jalvaren.baby_scope.ui.settings.parents_data.father_data.FatherDataFragment
import com.jalvaren.baby_scope.ui.settings.parents_data.mother_data.MotherDataFragment
import com.yandex.metrica.YandexMetrica
import moxy.ktx.moxyPresenter

class ParentsDataFragment : SettingsCategoryFragment <ParentsDataView, ParentsDataPresenter, FragmentParentsDataBinding>(R.layout.fragment_parents_data), ParentsDataView {
    override val tbImageResourceId : Int? = R.drawable.ic_parents_data
    override val tbTitleResourceId : Int = R.string.parents_data_title
    /**
     * This property reads through binding, so touching it before onCreateView throws, because
     * binding is lateinit.
     */
    override val progressBarBinding : ProgressBarBinding get() = binding.progressBar
    override val toolbarBinding : ToolbarSettingsBinding get() = binding.toolbar
    /**
     * component!! throws if the fragment had no context when component was first read, because the
     * lazy value then stays null.
     */
    override val presenter : ParentsDataPresenter by moxyPresenter { component!!.parentsDataPresenter }
    private val component : ContentComponent ? by lazy {
        var contentComponent : ContentComponent ? = null
        // Without a context the block yields null, and lazy caches that null for the life of the
        // fragment.
        if (getContext() != null) {
            val builder : DaggerContentComponent.Builder = DaggerContentComponent.builder()
            // The parent fragment is cast here, so any other parent type, or a null parent
            // component, throws.
            builder.flowComponent((getParentFragment() as TabNavigationFragment).component!!)
            builder.contentModule(ContentModule(this, requireContext()))
            contentComponent = builder.build()
        }
        contentComponent
    }

    lateinit var binding : FragmentParentsDataBinding
    /**
     * The host activity is assumed to be MainActivity; any other host throws ClassCastException.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup ?, savedInstanceState : Bundle ?) : View {
        // This event is reported on every call to onCreateView.
        YandexMetrica.reportEvent("openScreenEvent:  ParentsDataFragment")
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentParentsDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle ?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap builds a new FragmentScreen with a string key and a creator that makes a fresh
        // fragment when the router opens it.
        binding.motherScreenBtn.setOnClickListener{
            presenter.addScreen(FragmentScreen("MotherDataFragment", fragmentCreator = {
                MotherDataFragment()
            }))
        }
        binding.fatherScreenBtn.setOnClickListener{
            presenter.addScreen(FragmentScreen("FatherDataFragment", fragmentCreator = {
                FatherDataFragment()
            }))
        }
    }

    companion object {
        fun newInstance() = ParentsDataFragment()
    }
}
