/*
 * Shows a tappable front and rear body image for the chosen sex and posts a BodyEvent on the bus
 * naming the body part under a tap. onCreate builds the age popup, onCreateView binds views and
 * click handlers, onViewCreated restores sex and age from stored preferences and attaches zoom
 * handlers, and onPause saves them back. toggleSex owns the four body images and swaps the polygon
 * areas that tap lookups search. The flip button decides whether the front or the rear areas are
 * used. Ages are kept as a popup index, and the age is that index plus 16.
 */
package com.lanrelor.rubik.symptom;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.symptom.event.BodyEvent;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;
import com.pelvofen.widget.titlepup.ActionItem;
import com.pelvofen.widget.titlepup.TitlePopup;

import java.util.ArrayList;
import java.util.Iterator;

import uk.co.senab.photoview.PhotoViewAttacher;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.utils.BitmapUtils;
import zj.health.patient.utils.UIHelper;

public class BodyPhotoFragment extends BaseFragment implements TitlePopup.OnItemOnClickListener,
        PhotoViewAttacher.OnPhotoTapListener {

    RelativeLayout sexPanel;
    Button ageButton;
    ImageView sexImage;
    Button flipButton;
    ImageView frontPhotoView;
    ImageView rearPhotoView;
    ImageView infoImage;
    TextView genderText;
    PhotoViewAttacher frontAttacher;
    PhotoViewAttacher rearAttacher;

    /**
     * Polygon areas for the front and rear images of the current sex. toggleSex replaces them on
     * every call so taps match the image shown.
     */
    private ArrayList frontAreas = null;
    private ArrayList rearAreas = null;
    TitlePopup agePopup;
    private boolean showTips;
    private String ageLabel;
    /**
     * Holds a popup index, not the age itself: age is selectedAge + 16, so index 0 means 16.
     */
    private int selectedAge;
    private boolean isMale;
    private String[] ageOptions;
    private BitmapDrawable manRearImage = null;// 男人后部画像
    private BitmapDrawable manFrontImage = null;// 男人前部画像
    private BitmapDrawable womanRearImage = null;// 女人后部画像
    private BitmapDrawable womanFrontImage = null;// 女人前部画像

    public static BodyPhotoFragment newInstance() {
        return new BodyPhotoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ageLabel = getActivity().getString(R.string.age);
        // The popup rows come from this array, and their positions are the indices stored in
        // selectedAge.
        ageOptions = getActivity().getResources().getStringArray(R.array.symptom_ages);
        agePopup = new TitlePopup(getActivity(), R.layout.layout_symptom_age);
        agePopup.setOnItemClickListener(this);
        agePopup.alignLeft();
        agePopup.setListResId(R.id.list_view);
        agePopup.setItemLayoutId(R.layout.list_item_symptom_age);
        agePopup.setItemContentId(R.id.symptom_list_item_age);
        agePopup.addItems(ageOptions);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_symptom_body_photo, container, false);
        sexPanel = ButterKnife.findById(view, R.id.sex_panel);
        ageButton = ButterKnife.findById(view, R.id.symptom_age);
        sexImage = ButterKnife.findById(view, R.id.symptom_sex);
        flipButton = ButterKnife.findById(view, R.id.symptom_body_flip);
        frontPhotoView = ButterKnife.findById(view, R.id.symptom_photo_front);
        rearPhotoView = ButterKnife.findById(view, R.id.symptom_photo_rear);
        infoImage = ButterKnife.findById(view, R.id.info);
        genderText = ButterKnife.findById(view, R.id.gender);
        flipButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Swaps the two views' visibility. onPhotoTap treats the front as shown only while
                // it is VISIBLE, and otherwise searches the rear areas.
                if (frontPhotoView.getVisibility() == View.VISIBLE) {
                    frontPhotoView.setVisibility(View.GONE);
                    rearPhotoView.setVisibility(View.VISIBLE);
                } else {
                    rearPhotoView.setVisibility(View.GONE);
                    frontPhotoView.setVisibility(View.VISIBLE);
                }
            }
        });
        ageButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                agePopup.showAt(v, v);

            }
        });
        sexPanel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                toggleSex();
            }
        });
        infoImage.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showTipDialog();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // showTips is set in onViewCreated, which runs before this callback, so the stored
        // preference has already been read here.
        if (showTips) {
            showTipDialog();
        }
    }

    final void showTipDialog() {
        // The OK callback only returns true.
        Dialog dialog = UIHelper.createDialog(getActivity(), R.string.symptom_tips, new AlertDialogCallback() {
            public boolean onOk() {
                return true;
            }
        });
        dialog.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showTips = SharedPresUtils.isShowTips(getActivity());
        isMale = SharedPresUtils.isMale(getActivity());
        // The stored sex is inverted because toggleSex flips it again. A stored true becomes false
        // here, and toggleSex's first branch sets it back to true and loads the male images and
        // areas.
        isMale = !isMale;// 做取反函数
        frontAttacher = new PhotoViewAttacher(frontPhotoView);
        rearAttacher = new PhotoViewAttacher(rearPhotoView);
        frontAttacher.setOnPhotoTapListener(this);
        rearAttacher.setOnPhotoTapListener(this);
        // This first toggle also loads the image maps, so frontAreas and rearAreas are set before
        // any tap is handled.
        toggleSex();
        ageButton.setText(String.format(ageLabel, SharedPresUtils.getAge(getActivity())));
        // The stored age must be a numeric string or parseInt throws. A stored 30 gives index 14,
        // the matching popup row.
        selectedAge = Integer.parseInt(SharedPresUtils.getAge(getActivity())) - 16;
    }

    /** 切换性别 */
    public final void toggleSex() {
        // Each branch loads the new pair and points both views at it, and only then passes the
        // other sex's pair to BitmapUtils.recycle, once no view displays it. On the first call
        // from onViewCreated, the other pair's fields are still null when passed.
        if (!isMale) {
            isMale = true;
            sexImage.setSelected(true);
            genderText.setText(R.string.sex_man);
            manFrontImage = BitmapUtils.loadDrawable(getActivity(), R.drawable.man_body_up);
            manRearImage = BitmapUtils.loadDrawable(getActivity(), R.drawable.man_body_down);
            frontPhotoView.setImageDrawable(manFrontImage);
            rearPhotoView.setImageDrawable(manRearImage);
            BitmapUtils.recycle(womanFrontImage);
            BitmapUtils.recycle(womanRearImage);

            // The male image maps replace the area lists, so taps are matched against the body now
            // shown.
            frontAreas = ParseMap.parse(getActivity(), R.xml.man_up);
            rearAreas = ParseMap.parse(getActivity(), R.xml.man_down);
        } else {
            isMale = false;
            sexImage.setSelected(false);
            genderText.setText(R.string.sex_feman);
            womanFrontImage = BitmapUtils.loadDrawable(getActivity(), R.drawable.women_body_up);
            womanRearImage = BitmapUtils.loadDrawable(getActivity(), R.drawable.women_body_down);
            frontPhotoView.setImageDrawable(womanFrontImage);
            rearPhotoView.setImageDrawable(womanRearImage);
            BitmapUtils.recycle(manFrontImage);
            BitmapUtils.recycle(manRearImage);

            frontAreas = ParseMap.parse(getActivity(), R.xml.women_up);
            rearAreas = ParseMap.parse(getActivity(), R.xml.women_down);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SharedPresUtils.setTipsShown(getActivity());
        SharedPresUtils.setMale(getActivity(), isMale);
        // Converts the index back to an age before saving: index 14 is saved as 30.
        SharedPresUtils.setAge(getActivity(), String.valueOf(selectedAge + 16));
        // Closes the age popup if it is still open when the fragment pauses.
        if (agePopup != null && agePopup.isShowing()) {
            agePopup.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // All four images are passed to recycle. The pair for the sex not shown may already have
        // been passed in toggleSex, or may still be null.
        BitmapUtils.recycle(womanFrontImage);
        BitmapUtils.recycle(womanRearImage);
        BitmapUtils.recycle(manFrontImage);
        BitmapUtils.recycle(manRearImage);
        // The attachers are dropped with the view, and onViewCreated creates new ones if the view
        // is rebuilt.
        frontAttacher = null;
        rearAttacher = null;
    }

    // Tap coordinates are scaled to the 319x580 space of the image map
    @Override
    public final void onPhotoTap(View view, float x, float y) {
        // Example: a tap at the image centre (0.5, 0.5) becomes (159.5, 290) in map space. The
        // front areas are searched only while the front view is visible.
        BodyEvent event = findTappedPart(x * 319, y * 580, frontPhotoView.getVisibility() == View.VISIBLE ? frontAreas : rearAreas);
        if (event != null) {
            // A tap outside every polygon posts nothing.
            BusProvider.getInstance().post(event);
        }
    }

    /**
     * Scans the areas in list order and returns an event for the first polygon containing the
     * point, so overlapping areas resolve to the earlier one. An empty list or a miss returns
     * null.
     */
    private BodyEvent findTappedPart(float x, float y, ArrayList areas) {

        Iterator it = areas.iterator();
        boolean found = false;
        PolyArea area = null;
        while (it.hasNext()) {
            area = (PolyArea) it.next();
            found = area.contains(x, y);
            if (found) {
                break;
            }
        }
        if (found) {
            // area still refers to the matching polygon, because the loop breaks as soon as
            // contains succeeds.
            return new BodyEvent(area.id, area.name);
        }
        return null;

    }

    @Override
    public final void onItemClick(ActionItem item, int position) {
        // Stores the row index and shows position + 16, so the first row (position 0) shows age
        // 16; onPause saves it.
        selectedAge = position;
        ageButton.setText(String.format(ageLabel, String.valueOf(position + 16)));
    }
}
