/*
 * Shows the generated description of one name inside the input-data flow and lets the user like
 * that name. onViewCreated wires three lists and the close and like controls, then asks the
 * presenter for the name. The presenter replies through showName and showProperties, which fill
 * text fields, six score bars, the personality block and the strengths and weaknesses lists. The
 * last name shown is kept in name, so like toggles are forwarded only after it has arrived.
 * Navigation, progress and error calls reach the host only when it is an InputDataNewActivity.
 */
package com.jalvaren.baby_scope.ui.init_info.description_name

import com.jalvaren.baby_scope.R
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name.dto.NameResponseDto
import com.jalvaren.baby_scope.data.name.dto.PersonalityDto
import com.jalvaren.baby_scope.data.name.dto.PropertyDto
import com.jalvaren.baby_scope.data.name.dto.TraitsDto
import com.jalvaren.baby_scope.databinding.FragmentNameDescriptionInputBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.ui.dialogs.NameAddedLikePopUp
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.name_description.NameDescriptionAdapter
import com.jalvaren.baby_scope.ui.name_description.TraitsAdapter
import com.jalvaren.baby_scope.ui.name_description.TypeTraits
import com.yandex.metrica.YandexMetrica

import moxy.presenter.InjectPresenter

class NameDescriptionInputFragment :
    InfoFragment<NameDescriptionInputView, NameDescriptionInputPresenter, FragmentNameDescriptionInputBinding>(R.layout.fragment_name_description_input),
    NameDescriptionInputView {
    /**
     * Null until showName runs; while it is null, the like listener does nothing.
     */
    var name: NameResponseDto? = null
    override val hintResourceId: Int = R.string.hint_name_description

    /**
     * Returns null every time, so this screen supplies no info toolbar.
     */
    override val toolbarBinding: ToolbarInfoBinding?
        get() = null

    /**
     * Assigned through the generated PresentersBinder rather than in this class, which is why it
     * is lateinit.
     */
    @InjectPresenter
    override lateinit var presenter: NameDescriptionInputPresenter

    lateinit var binding: FragmentNameDescriptionInputBinding

    lateinit var adapter: NameDescriptionAdapter
    lateinit var strengthsAdapter: TraitsAdapter
    lateinit var weaksAadapter: TraitsAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reports a screen-open event to the metrics library each time the view is created.
        YandexMetrica.reportEvent("openScreenEvent:  NameDescriptionInputFragment")
        binding = FragmentNameDescriptionInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops presenter subscriptions from delivering results into a binding
        // whose view is gone.
        presenter.compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built on each view creation, so none is shared with an earlier,
        // destroyed view.
        adapter = NameDescriptionAdapter(layoutInflater)
        binding.titleDescriptionRv.layoutManager = LinearLayoutManager(requireContext())
        binding.titleDescriptionRv.adapter = adapter

        // The strengths and weaknesses lists use two instances of the same adapter type, told
        // apart only by their TypeTraits value.
        strengthsAdapter = TraitsAdapter(layoutInflater, TypeTraits.STRENGHTS)
        weaksAadapter = TraitsAdapter(layoutInflater, TypeTraits.WEAKS)

        binding.strengthsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.strengthsRv.adapter = strengthsAdapter

        binding.weaksRv.layoutManager = LinearLayoutManager(requireContext())
        binding.weaksRv.adapter = weaksAadapter

        binding.closeBtn.setOnClickListener {  exit() }

        // A check change made before the name has loaded is ignored; after that, the name's text
        // and the new checked state are passed on.
        binding.likeCb.setOnCheckedChangeListener { _, isChecked ->
            name?.let { presenter.onHeartClicked(it.name!!, isChecked) }
        }

        // Requested last, after every adapter exists, because the presenter's reply writes into
        // them through showName and showProperties.
        presenter.getName()
    }


    /**
     * Stores the response as well as rendering it, so later like toggles refer to this name.
     */
    override fun showName(data: NameResponseDto) {
        data.name.let { binding.nameTv.text = it }

        binding.fullnameTv.text=data.fullName
        name = data

        binding.talismanValueTv.text = data.mascot
        binding.talismanColorValueTv.text = data.mascotColor
        binding.elementValueTv.text = data.elementFengShui
        binding.personalityValueTv.text = data.personalityType
        binding.temperamentValueTv.text = data.temperament
        binding.luckNumberValueTv.text = data.luckNumber.toString()

        binding.healthProgressBar.setProgress(data.health)
        // Each score is shown both as a bar and as a label; a value of 7 gives the label "7 / 10".
        binding.healthValueTv.text = "${data.health}".plus(" / 10")

        binding.willpowerProgressBar.setProgress(data.willpower)
        binding.willpowerValueTv.text = "${data.willpower}".plus(" / 10")

        binding.luckProgressBar.setProgress(data.luck)
        binding.luckValueTv.text = "${data.luck}".plus(" / 10")

        binding.talentProgressBar.setProgress(data.talent)
        binding.talentValueTv.text = "${data.talent}".plus(" / 10")

        binding.successProgressBar.setProgress(data.success)
        binding.successValueTv.text = "${data.success}".plus(" / 10")

        binding.creationProgressBarTv.setProgress(data.creation)
        binding.creationValueTv.text = "${data.creation}".plus(" / 10")

        showPersonality(data.personality)

        showTraits(data.traits)

    }
    /**
     * Replaces the contents of the description list with the given properties.
     */
    override fun showProperties(properties: List<PropertyDto>) {
        adapter.update(properties)
    }

    /**
     * Sets a fixed heading, loads the personality image from its URL through Glide tied to this
     * fragment, and shows the description text.
     */
    private fun showPersonality(personality: PersonalityDto) {
        binding.titleTypeTv.text = "\u0422\u0438\u043f \u043b\u0438\u0447\u043d\u043e\u0441\u0442\u0438"
        Glide.with(this).load(personality.imageUrl).into(binding.personalTypeIv)
        binding.personalTypeDescTv.text = personality.value
    }

    /**
     * Both lists come from the same traits object, so they always update together.
     */
    private fun showTraits(traits: TraitsDto) {
        strengthsAdapter.update(traits.strengths)
        weaksAadapter.update(traits.weaks)
    }

    /**
     * showNow adds the dialog synchronously, so its window already exists on the following line
     * and its background can be made transparent.
     */
    override fun showNameAddedLikePopUp() {
        val fragment = NameAddedLikePopUp("fromNameDescriptionInputFragment")
        fragment.showNow(childFragmentManager, "NameAddedLikePopUp.TAG")
        fragment.dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        // A non-empty value leads to the likes screen, and an empty one closes this screen.
        fragment.onShowLikes = { show ->
            if (show.isNotEmpty()) presenter.showLikes()
            else exit()
        }
    }

    /**
     * The check is on this fragment's own activity, but back is sent to App.currentActivity, and
     * only if that is also an InputDataNewActivity; otherwise nothing happens.
     */
    override fun exit(){
        if(activity is InputDataNewActivity){
            (App.currentActivity as? InputDataNewActivity)?.onBackPressed()
        }
    }

    /**
     * Together, the new-task and clear-task flags make MainActivity the root of a fresh task,
     * which removes this flow from the back stack.
     */
    override fun goToMainScreen() = startActivity(Intent(requireContext(), MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))

    /**
     * Like showProgressBar, this does nothing unless the host is an InputDataNewActivity.
     */
    override fun hideProgressBar() {
        if(activity is InputDataNewActivity){
            (activity as InputDataNewActivity?)?.hideProgressBar()
        }
    }

    /**
     * Passes the error and both callbacks to the current activity; under any other host, the error
     * is not shown.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        if(activity is InputDataNewActivity){
            (App.currentActivity as? InputDataNewActivity)?.showError(error, onIgnore, onRetry)
        }
    }

    override fun showProgressBar() {
        if(activity is InputDataNewActivity){
            (activity as InputDataNewActivity?)?.showProgressBar()
        }
    }
}
