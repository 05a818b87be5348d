package app.picker

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MediaCardBinding
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

class ProductAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val products = mutableListOf<Product>()
    var onEmptyAction: () -> Unit = {}
    class ProductViewHolder(private val binding: MediaCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Shows the remaining time and drops the item once it expires
        private inner class ExpiryCountdownTimer(
            millisInFuture: Long,
            private val binding: MediaCardBinding,
            private val holder: ProductViewHolder,
            private val adapter: ProductAdapter2
        ) :
            CountDownTimer(millisInFuture, 1000L) {

            /**
             * Runs only if the holder is still attached to a position in this adapter.
             */
            public override fun onFinish() {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // The index is wrapped by the current size. For example, position 5 with 3
                    // products removes index 2.
                    adapter.products.removeAt(holder.bindingAdapterPosition % adapter.products.size)
                    adapter.notifyDataSetChanged()
                    // Calls onEmptyAction only when this removal leaves no products.
                    if (adapter.products.isEmpty()) {
                        adapter.onEmptyAction.invoke()
                    }
                }
            }

            /**
             * Called about once every 1000 ms with the remaining milliseconds.
             */
            public override fun onTick(millisUntilFinished: Long) {
                binding.textThree.text = TimeUtil.formatDuration(millisUntilFinished)
            }
        }
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = MediaCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }
}
