// Stand-in for BRV's BindingAdapter (not served by any registry): written from this project's callers.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.BRV

@Suppress("UNCHECKED_CAST")
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    /** Model class -> function giving the item layout (also the view type). */
    @PublishedApi internal val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()
    private val clickPool = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((Int, Boolean, Boolean) -> Unit)? = null
    private var onToggle: ((Int, Boolean, Boolean) -> Unit)? = null
    private val checkedPosition = LinkedHashSet<Int>()
    var toggleMode = false
        private set

    var _data: MutableList<Any?>? = null

    var models: List<Any?>?
        get() = _data
        @JvmName("replaceModels") set(value) {
            _data = value?.let { ArrayList(it) }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val list = _data ?: ArrayList<Any?>().also { _data = it }
        val start = list.size
        list.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickPool[i] = block
    }

    fun @receiver:IdRes Int.onClick(listener: BindingViewHolder.(Int) -> Unit) {
        clickPool[this] = listener
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    /** Flips the toggle mode and reports it for every item; `end` is true on the last one. */
    fun toggle() {
        toggleMode = !toggleMode
        val count = itemCount
        for (i in 0 until count) onToggle?.invoke(i, toggleMode, i == count - 1)
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    fun checkedAll(checked: Boolean = true) {
        for (i in 0 until itemCount) setChecked(i, checked)
    }

    fun isCheckedAll(): Boolean = itemCount > 0 && checkedPosition.size == itemCount

    fun <M> getModel(position: Int): M = _data!![position] as M

    override fun getItemCount(): Int = _data?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = _data!![position]
        // Takes the first registered class the model is an instance of, in addType order, so a
        // subclass falls back to its parent's layout. In BRV, a class is looked up by the model's
        // exact class, and instance-style matching is used only for types registered as
        // interfaces.
        val type = typePool.entries.firstOrNull { it.key.isInstance(model) }
            ?: error("No addType for ${model?.javaClass?.name}")
        return type.value.invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // DataBindingUtil answers null for a layout no mapper knows: such a layout is inflated plainly.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        val holder = BindingViewHolder(binding?.root ?: inflater.inflate(viewType, parent, false), binding)
        for ((id, block) in clickPool) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model = _data!![position]
        holder._data = model
        holder.viewBinding?.run {
            setVariable(BRV.modelId, model)
            executePendingBindings()
        }
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View, val viewBinding: ViewDataBinding?) :
        RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        var _data: Any? = null
        val modelPosition: Int get() = layoutPosition

        fun <M> getModel(): M = this@BindingAdapter.getModel(modelPosition)

        @Suppress("UNCHECKED_CAST")
        fun <V : View?> findView(@IdRes id: Int): V = itemView.findViewById<View>(id) as V
    }
}

/** Lets `import com.drake.brv.addType` resolve; calls inside setup {} reach the member. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
inline fun <reified M> BindingAdapter.addType(@LayoutRes layout: Int) = addType<M>(layout)
