/*
 * Subclasses supply onCreateViewHolder and a holder that fills its row; this class owns the list,
 * reports each change to RecyclerView, and on every bind attaches the registered listeners to the
 * row before the holder's bind runs. Since listeners are attached only at bind time, each setter
 * triggers a full rebind. A click reads the holder's adapter position when it happens, not the one
 * it was bound with, so a row moved since its last bind still reports where it is now.
 */
package app.ui.base

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the app's list adapters: it holds the rows, binds each through its [BaseViewHolder],
 * and passes item clicks, long clicks and clicks on registered child views to the listeners,
 * each with the RecyclerView, the clicked view and the row's position.
 */
abstract class BaseAdapter<T>(val context: Context) : RecyclerView.Adapter<BaseAdapter<T>.BaseViewHolder>() {

    private val rows: MutableList<T> = ArrayList()

    /** The rows themselves: changing this list changes what the adapter holds. */
    val data: MutableList<T>
        get() = rows

    /**
     * items is data under another name; RecyclerView learns of direct changes to either only
     * through a notify call such as refreshItem.
     */
    val items: MutableList<T>
        get() = rows

    /**
     * Passed to every listener; null before the adapter is attached to a RecyclerView.
     */
    private var recyclerView: RecyclerView? = null
    private var itemClickListener: OnItemClickListener? = null
    private var itemLongClickListener: OnItemLongClickListener? = null
    /**
     * One listener per view id, kept in registration order; registering an id again replaces its
     * listener.
     */
    private val childClickListeners: MutableMap<Int, OnItemChildClickListener> = LinkedHashMap()

    override fun getItemCount(): Int = rows.size

    fun getCount(): Int = rows.size

    /**
     * No bounds check: a position outside the rows throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): T = rows[position]

    // ---- replace, append, insert, remove ----

    fun setData(list: List<T>?) {
        // Copied first: callers often pass back a list they got from this adapter.
        val copy = list?.toList()
        // A null list leaves the adapter empty.
        rows.clear()
        if (copy != null) rows.addAll(copy)
        notifyDataSetChanged()
    }

    fun setList(list: List<T>?) = setData(list)

    fun setItems(list: List<T>?) = setData(list)

    fun addData(list: List<T>?) {
        // A null or empty list returns without any notify call.
        if (list.isNullOrEmpty()) return
        val start = rows.size
        rows.addAll(list)
        // Only the new range is reported, e.g. 3 rows plus 2 gives an insert at 3 of 2 rows, so
        // rows already bound stay as they are.
        notifyItemRangeInserted(start, list.size)
    }

    fun addAll(list: List<T>?) = addData(list)

    fun addItem(index: Int, item: T) {
        // An index past the end throws from ArrayList.add; an index equal to the size appends.
        rows.add(index, item)
        // e.g. 5 rows and an insert at 2: inserted at 2, then the rows at 2 to 5, four of them,
        // rebind so each sees its new position.
        notifyItemInserted(index)
        // Rows after the new one moved down; holders that keep their position must see it.
        notifyItemRangeChanged(index, rows.size - index)
    }

    fun addData(index: Int, item: T) = addItem(index, item)

    fun removeItem(position: Int) {
        // Out-of-range positions are ignored without error.
        if (position < 0 || position >= rows.size) return
        rows.removeAt(position)
        notifyItemRemoved(position)
        // e.g. 5 rows and removing 1: the three rows now at 1 to 3 rebind with their new
        // positions.
        notifyItemRangeChanged(position, rows.size - position)
    }

    fun removeAt(position: Int) = removeItem(position)

    fun clearData() {
        rows.clear()
        notifyDataSetChanged()
    }

    fun clear() = clearData()

    /**
     * Rebinds one row, e.g. after its item was changed in place in data.
     */
    fun refreshItem(position: Int) = notifyItemChanged(position)

    // ---- listeners ----

    fun interface OnItemClickListener {
        fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int)
    }

    fun interface OnItemLongClickListener {
        fun onItemLongClick(recyclerView: RecyclerView?, itemView: View?, position: Int): Boolean
    }

    /**
     * A click on a registered child view of a row. Callers implement it under either method
     * name; each method calls the other by default, so an implementation overrides one of them.
     */
    interface OnItemChildClickListener {
        /**
         * Implementing neither method leaves the two calling each other until the stack overflows.
         */
        fun onItemChildClick(recyclerView: RecyclerView?, childView: View?, position: Int): Unit =
            onChildClick(recyclerView, childView, position)

        fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int): Unit =
            onItemChildClick(recyclerView, childView, position)
    }

    /**
     * The child-click listener as a lambda: `{ recyclerView, childView, position -> }`. It is no
     * subtype of [OnItemChildClickListener] (a lambda could not carry that one's second method);
     * the registrations below accept either.
     */
    fun interface OnChildClickListener {
        fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int)
    }

    /**
     * The wrapper overrides onItemChildClick; a call through onChildClick reaches it by the
     * interface's default, so both names end at the lambda.
     */
    private fun OnChildClickListener.asItemChildClickListener(): OnItemChildClickListener {
        val listener = this
        return object : OnItemChildClickListener {
            override fun onItemChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) =
                listener.onChildClick(recyclerView, childView, position)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
        // Listeners are attached only while binding, so the full rebind is what puts this one on
        // rows already on screen.
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: OnItemClickListener?) = setOnItemClickListener(listener)

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        itemLongClickListener = listener
        notifyDataSetChanged()
    }

    /** Sends clicks on the view [id] of each row to [listener]; the core of every name below. */
    fun setOnChildClickListener(@IdRes id: Int, listener: OnItemChildClickListener?) {
        // null removes the id; the rebind that follows also updates rows whose look depends on
        // hasChildClickListener.
        if (listener == null) childClickListeners.remove(id) else childClickListeners[id] = listener
        notifyDataSetChanged()
    }

    /**
     * A Kotlin lambda can only become OnChildClickListener, since the other interface is not a fun
     * interface, so lambda callers land on these overloads.
     */
    fun setOnChildClickListener(@IdRes id: Int, listener: OnChildClickListener?) =
        setOnChildClickListener(id, listener?.asItemChildClickListener())

    fun setOnItemChildClickListener(@IdRes id: Int, listener: OnItemChildClickListener?) =
        setOnChildClickListener(id, listener)

    fun setOnItemChildClickListener(@IdRes id: Int, listener: OnChildClickListener?) =
        setOnChildClickListener(id, listener?.asItemChildClickListener())

    fun addOnItemChildClickListener(@IdRes id: Int, listener: OnItemChildClickListener?) =
        setOnChildClickListener(id, listener)

    fun addOnItemChildClickListener(@IdRes id: Int, listener: OnChildClickListener?) =
        setOnChildClickListener(id, listener?.asItemChildClickListener())

    fun addOnChildClickListener(@IdRes id: Int, listener: OnItemChildClickListener?) =
        setOnChildClickListener(id, listener)

    fun addOnChildClickListener(@IdRes id: Int, listener: OnChildClickListener?) =
        setOnChildClickListener(id, listener?.asItemChildClickListener())

    fun addChildClick(@IdRes id: Int, listener: OnItemChildClickListener?) =
        setOnChildClickListener(id, listener)

    fun addChildClick(@IdRes id: Int, listener: OnChildClickListener?) =
        setOnChildClickListener(id, listener?.asItemChildClickListener())

    fun addChildClickListener(@IdRes id: Int, listener: OnItemChildClickListener?) =
        setOnChildClickListener(id, listener)

    fun addChildClickListener(@IdRes id: Int, listener: OnChildClickListener?) =
        setOnChildClickListener(id, listener?.asItemChildClickListener())

    fun setChildClickListener(@IdRes id: Int, listener: OnItemChildClickListener?) =
        setOnChildClickListener(id, listener)

    fun setChildClickListener(@IdRes id: Int, listener: OnChildClickListener?) =
        setOnChildClickListener(id, listener?.asItemChildClickListener())

    fun addChildClickViewIds(@IdRes id: Int, listener: OnItemChildClickListener?) =
        setOnChildClickListener(id, listener)

    fun addChildClickViewIds(@IdRes id: Int, listener: OnChildClickListener?) =
        setOnChildClickListener(id, listener?.asItemChildClickListener())

    /** Whether clicks on the view [id] of the rows go to a listener. */
    fun hasChildClickListener(@IdRes id: Int): Boolean = childClickListeners.containsKey(id)

    // ---- binding ----

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept to be passed to listeners; with more than one RecyclerView, the one attached last
        // is kept.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleared only when this same view detaches, so detaching another leaves the current
        // reference.
        if (this.recyclerView === recyclerView) this.recyclerView = null
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Listeners go on before bind, so a holder's bind can still set its own click handler on
        // the same views and replace them.
        holder.attachListeners()
        holder.bind(position)
    }

    /**
     * A row's holder. A subclass overrides [bind] or [onBindView] to fill the row; the position
     * passed is the row's position in the adapter.
     */
    open inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * By default bind calls onBindView, so a holder that overrides bind skips onBindView
         * unless it calls it.
         */
        open fun bind(position: Int) = onBindView(position)

        open fun onBindView(position: Int) {}

        internal fun attachListeners() {
            val itemListener = itemClickListener
            if (itemListener != null) {
                // NO_POSITION, e.g. while the row is being removed, drops the click.
                itemView.setOnClickListener { view ->
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) itemListener.onItemClick(recyclerView, view, position)
                }
            }
            val longListener = itemLongClickListener
            if (longListener != null) {
                itemView.setOnLongClickListener { view ->
                    val position = bindingAdapterPosition
                    // Without a position false is returned, so the long press counts as not
                    // handled.
                    position != RecyclerView.NO_POSITION && longListener.onItemLongClick(recyclerView, view, position)
                }
            }
            for ((id, listener) in childClickListeners) {
                // Rows whose layout lacks the view id are skipped, since findViewById returns null
                // for them.
                itemView.findViewById<View>(id)?.setOnClickListener { view ->
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) listener.onItemChildClick(recyclerView, view, position)
                }
            }
        }
    }
}
