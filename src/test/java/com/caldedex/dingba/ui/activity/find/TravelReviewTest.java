/*
 * Writes a review of the package in the right half of the first home row, then checks both the
 * review list and the editor's own input checks. editor() chains the screens in a fixed order.
 * First homeDetail stores the detail screen in the detail field, and reviews() opens the reviews
 * from it. A tap on the write entry then asks for a login, and the editor is built from the intent
 * started after Screens.login. Each test builds its own chain, and reviews() is called a second
 * time after sending to get a freshly loaded list.
 */
package com.caldedex.dingba.ui.activity.find;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.ui.activity.book.TravelCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 18: write a review of a tour package (the spa day trip), after logging in. */
@RunWith(RobolectricTestRunner.class)
public class TravelReviewTest {
    /**
     * One account logs in for both tests.
     */
    private static final String MOBILE = "13900000081";

    /**
     * Set by editor() before reviews() reads it; it is null until then.
     */
    private TravelDetailActivity detail;

    /** The reviews of the spa package, opened from its detail screen. */
    private TravelCommentActivity reviews() throws Exception {
        Screens.click(detail.findViewById(R.id.commrent_layout));
        TravelCommentActivity comments = Robolectric.buildActivity(TravelCommentActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // Only the adapter's existence is awaited, not a row count; each caller checks the rows it
        // needs.
        Screens.until(() -> ((RecyclerView) comments.findViewById(R.id.recycle_comment)).getAdapter() != null);
        return comments;
    }

    /** The review editor, reached through the login the reviews screen asks for. */
    private AddCommentActivity editor() throws Exception {
        detail = TravelPackagesTest.homeDetail(R.id.akLevel_right_line, "温泉养生一日游");
        TravelCommentActivity comments = reviews();
        // This entry on the reviews screen requires a login, so Screens.login runs before the
        // editor's intent is taken from the shadow.
        Screens.click(comments.findViewById(R.id.layout_order));
        Screens.login(comments, MOBILE);
        return Robolectric.buildActivity(AddCommentActivity.class, shadowOf(comments).getNextStartedActivity()).setup().get();
    }

    @Test
    public void reviewSentAndListedWhenReopened() throws Exception {
        AddCommentActivity editor = editor();
        Screens.type(editor, R.id.txt_add_comment, "泡汤很舒服，班车准时。");
        Screens.click(editor.findViewById(R.id.btn_submit));
        // The editor finishes only once the review is accepted, so the success toast is read after
        // that.
        Screens.until(editor::isFinishing);
        assertEquals("评论成功!", ShadowToast.getTextOfLatestToast());

        RecyclerView list = (RecyclerView) reviews().findViewById(R.id.recycle_comment);
        // The reopened list gets time to load, and position 0 must then hold the review just sent,
        // meaning the newest review comes first.
        Screens.idle(100);
        TextView first = (TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_comment);
        assertEquals("泡汤很舒服，班车准时。", first.getText().toString());
    }

    @Test
    public void emptyReviewAndOverlongReviewRefused() throws Exception {
        AddCommentActivity editor = editor();
        // Submitting with nothing typed is refused with a toast, not sent.
        Screens.click(editor.findViewById(R.id.btn_submit));
        assertEquals("评论内容不能为空!", ShadowToast.getTextOfLatestToast());

        // The new String(new char[141]) construction builds 141 copies of one character. The info
        // line then reports one character too many, so the editor allows 140, and the submit
        // button is disabled.
        Screens.type(editor, R.id.txt_add_comment, new String(new char[141]).replace('\0', '好'));
        assertEquals("已经超出1个字", ((TextView) editor.findViewById(R.id.txt_info)).getText().toString());
        assertFalse(editor.findViewById(R.id.btn_submit).isEnabled());
    }
}
