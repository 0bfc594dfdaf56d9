/*
 * Shows a static map snapshot of pins around a center point as an Epoxy list item. On bind it
 * turns the margin resource ids into root padding and builds the marker items once. It sizes the
 * map container to the screen width minus the side margins at a fixed width-to-height ratio, picks
 * a zoom, and renders the snapshot into a view cached in the container's tag. That view stays
 * invisible until rendering calls back.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewParent
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyController
import com.velvizo.android.common.maps.LatLng
import com.velvizo.mobile.android.R
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.GeneratedModel

class MapSnapshotModel :
  EpoxyModelBase<MapSnapshotHolder>() {

  @JvmField var center: LatLng = LatLng.NULL
  @JvmField var markers: List<PrimaryPin> = emptyList()
  @JvmField var startPoint: Boolean = true

  /**
   * The margins hold dimension resource ids, not pixels. Bind resolves them with
   * getDimensionPixelSize and uses them both as root padding and to shrink the map width.
   */
  @JvmField var startMargin: Int = R.dimen.space0
  @JvmField var endMargin: Int = R.dimen.space0
  @JvmField var topMargin: Int = R.dimen.space0
  @JvmField val bottomMargin: Int = R.dimen.space0

  // Built from the markers on the first bind that finds it empty
  @JvmField var markerItems: List<MapSnapshotMarker> = emptyList()

  /**
   * Width divided by height of the map, so a 1048 px width gives a 524 px height.
   */
  @JvmField val dimensionRatio: Float = 2.0f
  /**
   * Only whether a listener is set takes part in equals and hashCode, so a new lambda alone does
   * not make the model differ.
   */
  @JvmField var clickListener: (() -> Unit)? = null

  /**
   * The holder is given the binding factory, and bind and unbind cast holder.binding back to
   * MapSnapshotBinding.
   */
  override fun createNewHolder(parent: ViewParent): MapSnapshotHolder =
    MapSnapshotHolder(MapSnapshotBinding::bind)

  override fun onViewAttachedToWindow(holder: MapSnapshotHolder) {}

  override fun onViewDetachedFromWindow(holder: MapSnapshotHolder) {}

  override fun id(vararg ids: Number?): MapSnapshotModel {
    super.id(*ids)
    return this
  }

  override fun handlePostBind(position: Int, holder: MapSnapshotHolder) {
    validateStateHasNotChangedSinceAdded(position, "The model was changed during the bind call.")
  }

  /**
   * Fails if the model was mutated after being added to the controller and before this bind.
   */
  override fun handlePreBind(position: Int, holder: MapSnapshotHolder) {
    validateStateHasNotChangedSinceAdded(
      position,
      "The model was changed between being added to the controller and being bound."
    )
  }

  override fun addTo(controller: EpoxyController) {
    controller.addInternal(this)
    addWithDebugValidation(controller)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MapSnapshotModel || !super.equals(other)) return false
    return center == other.center &&
      markers == other.markers &&
      startPoint == other.startPoint &&
      (clickListener == null) == (other.clickListener == null) &&
      other.dimensionRatio.compareTo(dimensionRatio) == 0 &&
      startMargin == other.startMargin &&
      endMargin == other.endMargin &&
      topMargin == other.topMargin &&
      bottomMargin == other.bottomMargin
  }

  override fun bind(holder: MapSnapshotHolder) =
    with(holder.binding as MapSnapshotBinding) {
      // Fixed to GOOGLE, which is the only branch the when below handles.
      val lang = MapProvider.GOOGLE

      val startPadding = root.resources.getDimensionPixelSize(startMargin)
      val endPadding = root.resources.getDimensionPixelSize(endMargin)
      root.setPaddingRelative(
        startPadding,
        root.resources.getDimensionPixelSize(topMargin),
        endPadding,
        root.resources.getDimensionPixelSize(bottomMargin)
      )

      if (markerItems.isEmpty()) {
        markerItems =
          markers.map {
            // Every marker gets the start pin or every marker gets the end pin, as chosen by
            // startPoint.
            MapSnapshotMarker(
              if (startPoint) ResourceMarkerImage(R.drawable.ic_poi_start)
              else ResourceMarkerImage(R.drawable.ic_poi_end),
              it.latLng,
              MarkerAnchor()
            )
          }
      }

      val startMarginPx = mapContainer.resources.getDimensionPixelSize(startMargin)
      val endMarginPx = mapContainer.resources.getDimensionPixelSize(endMargin)
      // For example, a 1080 px screen with 16 px margins on each side gives a width of 1048 and,
      // at ratio 2, a height of 524.
      val width = mapContainer.resources.displayMetrics.widthPixels - startMarginPx - endMarginPx
      val height = (width.toFloat() / dimensionRatio).toInt()

      val bounds =
        if (markers.size > 1) {
          // Fit all markers together with the center
          MapZoomUtils.expandBoundsAroundCenter(
            markers
              .map { it.latLng }
              .boundingBoxOf(),
            center
          )
        } else {
          // A single marker keeps the default zoom
          MapBounds.EMPTY
        }

      // Zoom 16 is used when there are fewer than two markers, which leaves the bounds EMPTY, or
      // when either size is zero, since then there is nothing to fit or no area to fit it in.
      val zoom =
        if (bounds == MapBounds.EMPTY || height == 0 || width == 0) 16.0f
        else
          MapZoomUtils.zoomForPaddedBounds(
            bounds,
            density = mapContainer.resources.displayMetrics.density,
            padding =
              Rect(
                12.dpToPx(mapContainer.context),
                40.dpToPx(mapContainer.context),
                12.dpToPx(mapContainer.context),
                16.dpToPx(mapContainer.context)
              ),
            width = width,
            height = height
          )

      val options =
        MapSnapshotOptions(
          width = width,
          height = height,
          center = center,
          zoom = zoom,
          markers = markerItems
        )

      // The container takes the same pixel size the snapshot is rendered at.
      mapContainer.updateLayoutParams {
        this.width = options.width
        this.height = options.height
      }

      // The snapshot view is created once per container and stored in its tag, so a recycled
      // holder reuses it instead of adding another child view.
      val mapProvider =
        mapContainer.tag as? ViewProvider2
          ?: run {
            when (lang) {
              MapProvider.GOOGLE ->
                MapSnapshotView(mapContainer.context).also {
                  mapContainer.tag = it
                  mapContainer.addView(it.view)
                }
            }
          }

      with(mapProvider as MapSnapshotView) {
        // Hidden before rendering so the previous snapshot of a recycled view is not shown; the
        // render callback makes it visible again.
        view.visibility = View.INVISIBLE
        renderSnapshot(options) { mapProvider.view.visibility = View.VISIBLE }
      }

      // A null listener clears any click handler left over from an earlier bind.
      mapContainer.setOnClickListener(clickListener?.toClickListener())
    }

  /**
   * Hashes the same fields that equals compares, the listener only by whether it is present and
   * the ratio by its float bits.
   */
  override fun hashCode(): Int {
    // 31 to the fifth power
    var result = super.hashCode() * 28629151
    result = (result + center.hashCode()) * 31
    result = (result + markers.hashCode()) * 31
    result = (result + (if (startPoint) 1 else 0)) * 31
    result = (result + (if (clickListener != null) 1 else 0)) * 31
    result = (result + (if (dimensionRatio != 0.0f) dimensionRatio.toBits() else 0)) * 31
    result = (result + startMargin) * 31
    result = (result + endMargin) * 31
    result = (result + topMargin) * 31
    return result + bottomMargin
  }

  override fun getDefaultLayout(): Int = R.layout.item_map_snapshot

  override fun id(id: Long): EpoxyModel<MapSnapshotHolder> {
    super.id(id)
    return this
  }

  override fun toString(): String =
    "MapSnapshotModel_{center=" + center + ", markers=" + markers + ", startPoint=" + startPoint +
      ", dimensionRatio=" + dimensionRatio + ", startMargin=" + startMargin + ", endMargin=" +
      endMargin + ", topMargin=" + topMargin + ", bottomMargin=" + bottomMargin + "}" +
      super.toString()

  override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    holder: MapSnapshotHolder
  ) {}

  override fun onVisibilityStateChanged(visibilityState: Int, holder: MapSnapshotHolder) {}

  /**
   * Only the click listener is cleared; the cached snapshot view stays in the tag for the next
   * bind.
   */
  override fun unbind(holder: MapSnapshotHolder) =
    with(holder.binding as MapSnapshotBinding) { mapContainer.setOnClickListener(null) }
}
