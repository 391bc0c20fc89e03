/*
 * A popup window that lists string items below an anchor view. Callers set the list, row layout
 * and row text ids, then add items, then call showAt. The first showAt finds the ListView and
 * wires clicks. showAt refreshes the adapter and recomputes the height only after addItems has
 * flagged a change. The popup is placed horizontally by direction, with its top at the anchor's
 * bottom. A tap dismisses the popup and then reports the item to the listener.
 */
package com.pelvofen.widget.titlepup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

public class TitlePopup extends PopupWindow {

	/**
	 * Used in pixels by the left and right placements; it is not converted from dp.
	 */
	protected int edgeMargin = 10;

	/**
	 * Screen bounds of the anchor, or of the parent when there is no anchor, refilled by each
	 * showAt.
	 */
	private Rect anchorRect = new Rect();

	private final int[] location = new int[2];

	/**
	 * 上下文,供显示数据和上下文控制使用
	 */
	Context context;

	/** 点击item的listener */
	OnItemOnClickListener onItemClickListener;

	/**
	 * 固定高度，当设置了固定高度时，不会动态计算筛选器的高度
	 */
	private boolean fixedHeight = false;

	/**
	 * Passed unchanged to every showAtLocation call; nothing in this class changes it.
	 */
	private int gravity = 0;

	/** 筛选器显示方向：0 靠左边距，1 靠右边距，3 居中，4 与锚视图左对齐 */
	private int direction = 1;

	/**
	 * Row layout the adapter inflates; it must be non-zero before the first showAt.
	 */
	int itemLayoutId;

	/**
	 * Id of the ListView inside the content layout; it must be non-zero before the first showAt.
	 */
	private int listResId;

	/**
	 * Id of the text view inside each row; the adapter's view holder gets it.
	 */
	int itemContentId;

	/** 屏幕宽度 */
	private int screenWidth;

	/** item的数据list */
	ArrayList items = new ArrayList();

	/**
	 * item 数据改变后，下次显示时刷新列表
	 */
	private boolean itemsChanged;

	/** 筛选器宽度 */
	private int listWidth;

	/**
	 * The layout is inflated now, but the list inside it is looked up only in showAt, so layoutId
	 * must contain the view given to setListResId.
	 */
	public TitlePopup(final Context context, int layoutId) {
		super(context);
		this.context = context;
		// 设置可以获得焦点
		this.setFocusable(true);
		// 设置弹窗内可点击
		this.setTouchable(true);
		// 设置弹窗外可点击
		this.setOutsideTouchable(true);
		// 获取屏幕宽度
		screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
		// 设置 frame 宽高
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		// The height is replaced in showAt whenever items have changed.
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// An empty bitmap drawable gives the window a background, which works together with
		// setOutsideTouchable.
		setBackgroundDrawable(new BitmapDrawable(this.context.getResources()));
		setContentView(LayoutInflater.from(this.context).inflate(layoutId, null));
	}

	/** 筛选器居底部边距 */
	private int bottomMargin = 50;

	/**
	 * Widths of zero or more are taken as dp and converted. Negative ones such as WRAP_CONTENT
	 * (-2) pass through unchanged, which the constructor's WRAP_CONTENT call relies on.
	 */
	@Override
	public void setWidth(int width) {
		if (width < 0) {
			super.setWidth(width);
		} else {
			super.setWidth(dpToPx(width));
		}
	}

	/**
	 * 该方法用于将指定的dip值转换为px值
	 * 
	 * @param dp
	 */
	private int dpToPx(int dp) {
		// Rounds to the nearest pixel: 50 dp at density 1.5 gives 75 + 0.5 = 75.5, which the cast
		// makes 75.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	private TitlePopup$TopAdapter adapter;

	private ListView listView;

	/**
	 * 设置 筛选器 的 list
	 * 
	 * @param resId
	 */
	public final void setListResId(int resId) {
		this.listResId = resId;
	}

	/**
	 * 设置listViewItem 布局文件Id
	 * 
	 * @param id
	 */
	public final void setItemLayoutId(int id) {
		this.itemLayoutId = id;
	}

	/**
	 * 设置 筛选器 listViewItem 布局文件中的文本控件id
	 * 
	 * @param id
	 */
	public final void setItemContentId(int id) {
		this.itemContentId = id;
	}

	/**
	 * Adds one item per string and flags a refresh for the next showAt. A null or empty array
	 * changes nothing. A null element becomes an item with null text.
	 */
	public final void addItems(String[] data) {
		if (data != null && data.length > 0) {
			for (String s : data) {
				ActionItem item = new ActionItem(context);
				item.text = s;
				this.items.add(item);
			}
			itemsChanged = true;
		}
	}

	/**
	 * 筛选器向左对齐
	 */
	public final void alignLeft() {
		// Direction 4 puts the popup's left edge at the anchor's left edge.
		this.direction = 4;
	}

	/**
	 * 设置筛选器点击项事件监听器
	 * 筛选器项被点击时，对应ActionItem的监听
	 * 
	 * @param onItemOnClickListener
	 */
	public final void setOnItemClickListener(
			OnItemOnClickListener onItemOnClickListener) {
		this.onItemClickListener = onItemOnClickListener;
	}

	/**
	 * 显示筛选器在指定视图下</br> 数据改变时会重新计算筛选器的显示高度
	 * 
	 * @param parent
	 *            指定父视图
	 * @param anchor
	 *            指定锚，当为null ，则将使用 parent 代替计算
	 */
	public final void showAt(View parent, View anchor) {
		// The ids are checked and read only on the first show, so changing them afterwards has no
		// effect.
		if (this.listView == null) {
			if (listResId == 0 || itemLayoutId == 0 || itemContentId == 0) {
				throw new NullPointerException(
						"listresId ,itemLayoutId,itemContentId need set");
			}

			this.listView = getContentView().findViewById(listResId);
			// This is the declared layout width in pixels, or a negative constant for wrap or
			// match, and the placement maths uses it as is.
			listWidth = listView.getLayoutParams().width;
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView adapterView, View view,
						int position, long id) {
					// The popup closes first; then the listener gets the tapped item and its
					// index.
					dismiss();
					if (onItemClickListener != null) {
						onItemClickListener.onItemClick(
								(ActionItem) items.get(position),
								position);
					}
				}
			});
		}
		// With no anchor, the parent's bounds stand in for it.
		if (anchor == null) {
			parent.getLocationOnScreen(location);
			anchorRect.set(location[0], location[1], location[0]
					+ parent.getWidth(), location[1] + parent.getHeight());
		} else {
			anchor.getLocationOnScreen(location);
			anchorRect.set(location[0], location[1],
					location[0] + anchor.getWidth(), location[1]
							+ anchor.getHeight());
		}

		// Only shows that follow addItems refresh the list and height; otherwise the earlier
		// height stays, even if the anchor has moved.
		if (itemsChanged) {
			itemsChanged = false;
			if (adapter == null) {
				adapter = new TitlePopup$TopAdapter(this);
				listView.setAdapter(adapter);
			}
			adapter.notifyDataSetChanged();

			int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

			if (!fixedHeight) {
				// Fills the space below the anchor minus the bottom margin. For example, screen
				// 1920, anchor bottom 300 and density 3 give 1920 - 300 - 150 = 1470 pixels.
				setHeight(screenHeight - anchorRect.bottom
						- dpToPx(bottomMargin));
			}
		}
		// Every case uses the anchor's bottom as y; any direction other than 4, 3, 1 or 0 throws.
		switch (direction) {
		case 4:
			showAtLocation(parent, gravity, anchorRect.left, anchorRect.bottom);
			break;
		case 3:
			showAtLocation(parent, gravity, screenWidth / 2 - listWidth / 2,
					anchorRect.bottom);
			break;
		// Example: screen 1080, margin 10 and list width 400 give x = 1080 - 10 - 200 = 870.
		case 1:
			showAtLocation(parent, gravity, screenWidth - edgeMargin
					- listWidth / 2, anchorRect.bottom);
			break;
		case 0:
			showAtLocation(parent, gravity, edgeMargin + listWidth / 2,
					anchorRect.bottom);
			break;
		default:
			throw new RuntimeException("unknow mDirection");
		}
	}

	/** 筛选器项点击监听 */
	public interface OnItemOnClickListener {
		/**
		 * Receives the tapped item and its index in items.
		 */
		void onItemClick(ActionItem item, int position);
	}
}
