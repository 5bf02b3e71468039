/*
 * Shows a paged, pull-to-refresh list of notes for one question and lets the user post, edit,
 * delete, like and unlike notes. initData reads the ids from the intent, wires the top bar, list
 * and refresh layout, then loads page 1 through getList. A post, edit or delete that succeeds
 * resets page to 1 and reloads the list from the server, while like and unlike only flip the flag
 * on the touched row. The page field is shared by the refresh and load-more listeners, getList and
 * listLoadFailed, and getList drops any reply whose page no longer matches it. pendingPostDialog
 * links a post dialog to its request until the server answers.
 */
package com.android.huiyingeducation.questionbank.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityStudentNotesBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.questionbank.adapter.StudentNotesAdapter;
import com.android.huiyingeducation.study.bean.LectureNotesBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.widget.dialog.PostNotesDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class StudentNotesActivity extends BaseActivity {

    private ActivityStudentNotesBinding binding;
    private StudentNotesAdapter notesAdapter;
    /**
     * One-based number of the most recently requested page. Refresh and each successful write set
     * it to 1, load-more raises it before the request, and listLoadFailed lowers it again when a
     * load-more fails.
     */
    private int page = 1;
    /**
     * Read once from intent extras in initData; each is null when its extra is absent. questionId
     * scopes the list request, and all five go with a posted note.
     */
    private String questionId, categoryId, memberId, subjectId, testPaperId;
    /**
     * Non-null only between a confirm in the post dialog and the server's answer to that post,
     * which lets the confirm handler ignore repeat taps.
     */
    private PostNotesDialog pendingPostDialog;

    @Override
    protected View getLayoutId() {
        binding = ActivityStudentNotesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.layoutTop.textTitle.setText("学员笔记");
        binding.layoutTop.textRight.setVisibility(View.VISIBLE);
        binding.layoutTop.textRight.setText("发布笔记");

        // These must be read before getList at the end of initData, because the first list request
        // already sends questionId.
        questionId = getIntent().getStringExtra("questionId");
        categoryId = getIntent().getStringExtra("categoryId");
        memberId = getIntent().getStringExtra("memberId");
        subjectId = getIntent().getStringExtra("subjectId");
        testPaperId = getIntent().getStringExtra("testPaperId");

        binding.layoutTop.textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog with empty text is made on every tap, so a draft from a dismissed
                // dialog is not carried over.
                final PostNotesDialog postNotesDialog = new PostNotesDialog(mContext, "");
                postNotesDialog.show();
                postNotesDialog.setOnClickListener(new PostNotesDialog.OnClick() {
                    @Override
                    public void setConfirm(String note) {
                        // The dialog stays open until the server accepts the note, so the text is
                        // kept if posting fails; a confirm while a post is pending is ignored.
                        if (pendingPostDialog != null) {
                            return;
                        }
                        pendingPostDialog = postNotesDialog;
                        postNotes(note);
                    }

                    @Override
                    public void setDismiss() {
                        postNotesDialog.dismiss();
                    }
                });
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        notesAdapter = new StudentNotesAdapter(R.layout.item_student_notes);
        binding.rvList.setAdapter(notesAdapter);
        // A pull-down always restarts from page 1, and page 1 replaces the adapter's data rather
        // than appending to it.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so getList sends the next page number. If that request
                // fails, listLoadFailed lowers it again, so the next load-more asks for the same
                // page: page 2 fails, page goes back to 1, and the next load-more sends 2 again.
                page++;
                getList();
            }
        });
        notesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data list, and the same index is handed
                // to collect or unCollect so that row can be redrawn.
                LectureNotesBean bean = ((LectureNotesBean) notesAdapter.getData().get(position));
                switch (view.getId()) {
                    case R.id.layoutLike:
                        // The local ifCollect flag decides which request is sent; the flag changes
                        // only once the server reports success.
                        if (bean.isIfCollect()) {
                            unCollect(bean.getId(), position);
                        } else {
                            collect(bean.getId(), position);
                        }
                        break;
                    case R.id.textEdit:
                        final PostNotesDialog postNotesDialog = new PostNotesDialog(mContext, bean.getContent());
                        postNotesDialog.show();
                        postNotesDialog.setOnClickListener(new PostNotesDialog.OnClick() {
                            @Override
                            public void setConfirm(String note) {
                                // Unlike the post dialog, this one closes before the edit request
                                // is sent, so the typed text is not kept if the edit fails.
                                postNotesDialog.dismiss();
                                editNote(bean.getId(), note);
                            }

                            @Override
                            public void setDismiss() {
                                postNotesDialog.dismiss();
                            }
                        });
                        break;
                    case R.id.textDelete:
                        // The list is rebuilt from page 1 after the server confirms the delete; no
                        // row is removed locally.
                        sendDelete(bean.getId());
                        break;
                }
            }
        });
        getList();
    }

    //        请求参数: （Query）
//        id(笔记id)
//        content(笔记内容)
    private void editNote(String id, String note) {
        // Sends the note id and new content as query parameters of a GET. On success the list
        // reloads from page 1 to show the edited text. A server error is shown as a toast, and a
        // network failure shows nothing.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.EDIT_NOTES)
                .addParam("id", id)
                .addParam("content", note)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        page = 1;
                        getList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    //    collectionId 收藏id
//    memberCollectionType 收藏类型
    private void collect(String collectionId, final int position) {
        // Marks the note as liked on the server with the fixed type value "4", which unCollect
        // also sends. On success only the local flag of the row at position is set and that row
        // alone is redrawn. Both error paths are silent, so the row keeps its old state.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECT)
                .addParam("collectionId", collectionId)
                .addParam("memberCollectionType", "4")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        ((LectureNotesBean) notesAdapter.getData().get(position)).setIfCollect(true);
                        notesAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Mirror of collect: the same parameters go to the cancel endpoint, and on success the row's
     * flag is cleared and the row redrawn. Failures leave the row unchanged and show nothing.
     */
    private void unCollect(String collectionId, final int position) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANCEL_COLLECT)
                .addParam("collectionId", collectionId)
                .addParam("memberCollectionType", "4")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        ((LectureNotesBean) notesAdapter.getData().get(position)).setIfCollect(false);
                        notesAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    //    请求参数: （Query）
//    id(笔记id)
    private void sendDelete(String id) {
        // Deletes by note id. On success the list reloads from page 1, and a server error is shown
        // as a toast.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_NOTE)
                .addParam("id", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        page = 1;
                        getList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Sends the note text together with every id read from the intent. Success closes the pending
     * dialog and reloads page 1. On either failure path the dialog stays open with its text, and
     * pendingPostDialog is cleared so another confirm can retry.
     */
    private void postNotes(String note) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.POST_NOTES_QUESTIONBANK)
                .addParam("categoryId", categoryId)
                .addParam("content", note)
                .addParam("memberId", memberId)
                .addParam("questionId", questionId)
                .addParam("subjectId", subjectId)
                .addParam("testPaperId", testPaperId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        // Clearing the field after dismissing lets the next dialog post again. The
                        // null check covers a success that arrives when no dialog is recorded.
                        if (pendingPostDialog != null) {
                            pendingPostDialog.dismiss();
                            pendingPostDialog = null;
                        }
                        page = 1;
                        getList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only the guard is cleared. The dialog stays on screen with the typed
                        // note so the user can confirm again.
                        pendingPostDialog = null;
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        pendingPostDialog = null;
                    }
                });
    }

//    questionId 题目id
//    pageNum 页码

    private void getList() {
        // Snapshot of the page this request asks for. onSuccess compares it with the live field to
        // detect a reply that was overtaken by a later request.
        final int requestPage = page;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.STUDENT_QUESTION_NOTE_LIST)
                .addParam("questionId", questionId)
                .addParam("pageNum", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Example: load-more sends page 2, then a pull-down sets page to 1 and
                        // sends page 1 before the page-2 reply arrives. That reply has requestPage
                        // 2 while page is 1, so its records are dropped and only the load-more
                        // indicator is stopped. A stale page-1 reply stops nothing.
                        if (requestPage != page) {
                            if (requestPage > 1) {
                                binding.refreshLayout.finishLoadMore();
                            }
                            return;
                        }
                        // The payload is turned back into a string and parsed, and the notes are
                        // read from its "records" array.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        List<LectureNotesBean> list = JSONUtils.jsonString2Beans(jsonObject.getString("records"), LectureNotesBean.class);
                        // Page 1 replaces the adapter's data and ends the refresh. A later page
                        // appends its records, and when a later page comes back empty the layout
                        // is marked as having no more data.
                        if (page == 1) {
                            if (list.size() > 0) {
                                notesAdapter.setNewData(list);
                            } else {
                                // drop items left over from an earlier load
                                notesAdapter.setNewData(list);
                                // The empty placeholder is shown only when the first page has no
                                // records.
                                notesAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (list.size() > 0) {
                                notesAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors and network failures are handled the same way, by rolling
                        // back the page and stopping the active indicator.
                        listLoadFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        listLoadFailed();
                    }
                });
    }

    /**
     * Uses the current page to tell which gesture failed. For example, a failed request for page 3
     * sets page back to 2 and stops the load-more indicator, while a failed page 1 just ends the
     * refresh.
     */
    private void listLoadFailed() {
        if (page > 1) {
            page--;
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }
}
