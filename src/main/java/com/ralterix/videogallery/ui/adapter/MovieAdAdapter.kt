/*
 * Lays out MovieBean rows with AdBean placeholders spliced in, while sourceList keeps only the
 * movies so click indices ignore ads. addMovies either rebuilds items or appends a page, placing
 * ad slots from columns, adOffset and a spacing of three rows. Binding a movie row loads the
 * poster with Glide, formats the score, rating and tag line according to the isBtFilm,
 * isNationalFilm and isHappyFilm flags, and wires a debounced click to itemClickListener.
 * enableAdAutoLoad and ad binding share the visible flag, so a slot is marked shown only while the
 * list is visible.
 */
package com.ralterix.videogallery.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isNationalFilm

/**
 * 电影列表适配器, 按列数和间隔行数在列表中插入广告占位.
 */
class MovieAdAdapter(
    val activity: FragmentActivity,
    private val columns: Int = 2,
    private val adOffset: Int = 2,
    private val itemLayoutId: Int = R.layout.item_movie,
    private val adLayoutId: Int = R.layout.item_ad
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 定义视图类型常量
    private val TYPE_NORMAL = 2 // 普通电影显示模式
    private val TYPE_AD = 1 // 广告显示模式

    /**
     * Rows of movies between ads; one slot per adSpacing * columns movies, which is 6 with the
     * default two columns.
     */
    private val adSpacing = 3 // 每3行插入一个广告

    // 使用 Any 类型的列表来存储电影和广告项
    private val items = mutableListOf<Any>()
    /**
     * Movies only, in the order they were added; itemClickListener receives indices into this
     * list, not adapter positions.
     */
    val sourceList = mutableListOf<MovieBean>()
    /**
     * Receives the clicked movie and its index in sourceList; the returned value is ignored.
     */
    var itemClickListener: ((MovieBean, Int) -> Any)? = null
    private var visible = true

    /**
     * Rebinds each not-yet-shown ad slot whose adapter position lies in the inclusive range. A
     * bound of -1 skips the rebind, and the visibility flag is stored first so that hidden binds
     * leave ads unmarked.
     */
    fun enableAdAutoLoad(fromIndex: Int, toIndex: Int, isVisible: Boolean) {
        visible = isVisible
        if (!isVisible) return
        if (fromIndex == -1) return
        if (toIndex == -1) return
        items.asSequence()
            .mapIndexedNotNull { index, any ->
                index.takeIf { index in fromIndex..toIndex && any is AdBean && !any.adShown }
            }
            .forEach {
                notifyItemChanged(it)
            }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // 根据items中对应位置的元素类型判断
        val item = items[position]
        return if (item is AdBean) {
            TYPE_AD
        } else {
            TYPE_NORMAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_AD) {
            val itemView =
                LayoutInflater.from(parent.context).inflate(adLayoutId, parent, false)
            MovieAdViewHolder(itemView)
        } else {
            // 创建普通视图
            val itemView = LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)
            MovieViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is MovieViewHolder) {
            val item = items[position] as MovieBean
            Glide.with(holder.itemView.context)
                .load(item.logo)
                .error(R.drawable.img_loading_error)
                .into(holder.poster)

            val scoreStr = if (isBtFilm() || isNationalFilm()) {
                item.score.toString()
            } else {
                "${item.score}分"
            }
            holder.scoreView.text = scoreStr
            //处理评分
            if (isNationalFilm()) {
                // Halves the score, and any fractional part becomes a half star. Score 7.3 gives
                // 3.65 and a rating of 3.5; score 8 gives exactly 4.
                val star = item.score / 2f
                //获取余数
                val percent = star % 1
                holder.ratingBar.rating = if (percent > 0) {
                    star.toInt() + 0.5f
                } else {
                    star.toInt() * 1f
                }
            } else if (isHappyFilm()) {

                holder.poster.scaleType = ImageView.ScaleType.CENTER_CROP
                val tvTag = holder.itemView.findViewById<TextView>(R.id.tv_tag)
                if (tvTag != null) {
                    // Builds the tag text from the year name, the first area name and each
                    // non-empty type name, joined by " | ", then appends performer. Year 2020,
                    // area X and types A, B give "2020 | X | A | B" before performer.
                    var areaListStr = ""
                    var yearInfoStr = ""
                    if (item.year_info != null) {
                        val text = item.year_info!!.name ?: ""
                        if (text.isNotEmpty()) {
                            yearInfoStr += text
                        }
                    }

                    if (!item.area_list.isNullOrEmpty()) {
                        val text = item.area_list!![0].name ?: ""
                        if (text.isNotEmpty()) {
                            areaListStr += (if (yearInfoStr.isNotEmpty()) " | " else "") + text
                        }
                    }

                    if (!item.type_list.isNullOrEmpty()) {
                        item.type_list!!.forEachIndexed { index, it ->
                            var nameStr = it.name ?: ""
                            // The first type gets a separator only when text already precedes it
                            // and its own name is non-empty; later types with empty names are
                            // skipped.
                            if (index == 0) {
                                areaListStr += if (
                                    (yearInfoStr + areaListStr).isNotEmpty() && nameStr.isNotEmpty()
                                ) " | " else ""
                                if (nameStr.isNotEmpty()) {
                                    areaListStr += nameStr
                                }
                            } else {
                                if (nameStr.isNotEmpty()) {
                                    areaListStr += " | $nameStr"
                                }
                            }
                        }
                    }
                    areaListStr += item.performer
                    tvTag.text = yearInfoStr + areaListStr
                }
            }
            val title = item.title
            holder.titleView.text = title

            holder.itemView.clickDelay {
                // The index is looked up in sourceList at click time, so ad slots never shift it;
                // a movie no longer in the list yields -1.
                itemClickListener?.invoke(item, sourceList.indexOf(item))
            }
        } else if (holder is MovieAdViewHolder) {
            val item = items[position] as AdBean
            holder.adContainer.removeAllViews()
            // The slot stays unshown while hidden, so a later enableAdAutoLoad call with the list
            // visible rebinds it.
            if (!item.adShown && visible) {
                item.adShown = true
            }
        }
    }

    // 添加电影列表并在适当位置添加广告
    fun addMovies(newMovies: List<MovieBean>, append: Boolean) {
        // movies is the same list object as sourceList, so clearing it below also empties the
        // click index list until the final addAll.
        val movies = sourceList
        if (append) {
            val startPos = items.size
            // An empty page returns before any notify and before anything is added to sourceList.
            if (newMovies.isEmpty()) return

            // Index of the newest ad slot, or 0 when items holds none, so spacing is counted from
            // the item after it.
            var lastAdPosition = items.indexOfLast { it is AdBean }.takeIf { it >= 0 } ?: 0

            newMovies.forEachIndexed { index, movie ->
                val relativeIndex = items.size - (lastAdPosition + 1)
                // Counts the items placed since the last ad. With columns 2, the last ad at 6 and
                // items.size 13, 13 - 7 = 6, so an ad is inserted at 13.
                if (relativeIndex % (adSpacing * columns) == 0 && relativeIndex != 0) {
                    items.add(AdBean()) // 插入广告占位符
                    lastAdPosition = items.size - 1
                }
                items.add(movie) // 添加电影数据
            }
            // The inserted range runs from the old end and covers the new movies together with any
            // ads added among them.
            notifyItemRangeInserted(startPos, items.size - startPos) // 通知新增部分
        } else {
            // 完全刷新模式
            items.clear()
            movies.clear()
            var adCount = 0

            newMovies.forEachIndexed { index, movie ->
                if (adOffset == columns) {
                    if (index % (adSpacing * columns) == 0 && index != 0) {
                        items.add(AdBean())
                    }
                    items.add(movie)
                } else {
                    // Otherwise an ad goes before index (columns * adCount + adOffset) *
                    // adSpacing. Columns 3 and adOffset 1 give 3, then 12, then 21.
                    if (index == (columns * adCount + adOffset) * adSpacing) {
                        items.add(AdBean())
                        adCount++
                    }
                    items.add(movie)
                }
            }
            notifyDataSetChanged() // 通知全量刷新
        }
        // Runs after both modes, so sourceList holds every movie passed since the last full
        // refresh, in order.
        movies.addAll(newMovies)
    }

}
