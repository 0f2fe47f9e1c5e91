/*
 * RecyclerView adapter for the top contacts row. It shows contacts in list order, binding each
 * account's display name or ziiname and its avatar, and a row click calls onContactClick with the
 * account through SelectionClickListener.
 */
package app.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.contacts.items.ContactListItem
import app.user.accounts.primaryDisplayNameOrZiiname
import androidx.databinding.DataBindingUtil
import app.databinding.AvatarRowBindingBase as ContactBinding
import com.solsario.app.R
import com.solsario.app.features.user.models.Account

class TopContactsAdapter : RecyclerView.Adapter<TopContactsAdapter.TopContactsViewHolder>() {

    /**
     * Callers fill this list directly, and nothing here calls a notify method, so they must notify
     * the adapter after changing it.
     */
    val contacts = ArrayList<ContactListItem>()
    /**
     * Defaults to a handler that ignores clicks, so a click before a handler is set does nothing.
     */
    var onContactClick: ((Account) -> Unit) = NoOpContactClickHandler

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopContactsViewHolder =
        TopContactsViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.contact, parent, false)
        )

    override fun getItemCount(): Int = contacts.size

    override fun onBindViewHolder(holder: TopContactsViewHolder, position: Int) {
        val item = contacts[position]
        with(holder.binding) {
            val account = item.account
            titleText.text = account.primaryDisplayNameOrZiiname()
            val selected = item.selected
            with(avatar) {
                isSelected = selected
                setEntity(account)
                setDebugInfo("TopContacts")
            }
            // Kind 0 selects the contact branch of SelectionClickListener.
            rowLayout.setOnClickListener(SelectionClickListener(this@TopContactsAdapter, 0, payload = account))
        }
    }

    inner class TopContactsViewHolder(val binding: ContactBinding) :
        RecyclerView.ViewHolder(binding.root)

    private object NoOpContactClickHandler : (Account) -> Unit {
        override fun invoke(p1: Account) {}
    }
}
