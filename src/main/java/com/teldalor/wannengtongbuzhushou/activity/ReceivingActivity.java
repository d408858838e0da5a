/*
 * Receives a batch of files from a peer over HTTP and shows progress on screen. The file list
 * comes either in the launching Intent or later as a FILE_LIST socket message, and both paths end
 * in startDownload. startDownload starts a worker thread that fetches each file from serverUrl,
 * saves it under the download path by category, sends a FILE_ACK with the index, and posts
 * progress to the UI. The screen moves through waiting, receiving and complete layouts, and the
 * visible one decides what back does in handleBack. isFinish is set when the worker loop ends and
 * lets back close without asking.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.teldalor.wannengtongbuzhushou.MyApp;
import com.teldalor.wannengtongbuzhushou.base.BaseActivity;
import com.teldalor.wannengtongbuzhushou.databinding.ActivityReceivingBinding;
import com.teldalor.wannengtongbuzhushou.net.socket.ClientManager;
import com.teldalor.wannengtongbuzhushou.net.socket.SocketServer;
import com.teldalor.wannengtongbuzhushou.utils.CommonUtil;
import com.teldalor.wannengtongbuzhushou.utils.SystemBarUtil;
import com.teldalor.wannengtongbuzhushou.utils.ToastUtil;
import com.teldalor.wntbhuanjizhushou.R;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

import connection.ConnectionState;
import dialog.ConfirmDialog;
import transport.MsgType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReceivingActivity extends BaseActivity<ActivityReceivingBinding>
{
    private static final String TAG = "ReceivingActivity";
    /**
     * Base URL of the sender's HTTP server; while it is null, startDownload shows the waiting
     * layout instead of downloading.
     */
    private String serverUrl;
    /**
     * Expected count from the Intent or the FILE_LIST message; used only as the progress
     * denominator, which updateReceivingStats raises to the received count when smaller.
     */
    int totalFileCount;
    /**
     * Expected total bytes; shown on the right of the size label, and on the complete page when no
     * bytes were saved.
     */
    long totalSizeBytes;
    /**
     * Entries carrying id, name and category; a parse failure leaves it null, so onCreate falls
     * back to waiting for the socket message.
     */
    JSONArray fileList;
    /**
     * Counts only successful downloads; written on the worker thread and copied into locals before
     * being posted to the UI.
     */
    private int receivedFileCount = 0;
    private long receivedSizeBytes = 0;
    /**
     * Main-looper handler so socket callbacks touch views only on the UI thread.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set once the worker loop ends, before the complete layout is posted; from then on handleBack
     * disconnects without the dialog.
     */
    boolean isFinish = false;

    @Override
    public ActivityReceivingBinding inflateBinding()
    {
        return ActivityReceivingBinding.inflate(getLayoutInflater());
    }

    // 返回键
    @Override
    public void onBackPressed()
    {
        handleBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        SystemBarUtil.setupSystemBarInsets(this, R.id.layoutHeader);

        // 绑定点击事件
        binding.ivBack.setOnClickListener(v -> handleBack());
        binding.tvCancel.setOnClickListener(v -> handleBack());

        // 解析传入参数
        serverUrl = getIntent().getStringExtra("serverUrl");
        // Missing extras default to 0; updateReceivingStats then uses the received count as the
        // total, so the bar is never divided by zero.
        totalFileCount = getIntent().getIntExtra("fileCount", 0);
        totalSizeBytes = getIntent().getLongExtra("totalSize", 0);
        String fileListStr = getIntent().getStringExtra("fileList");
        if (fileListStr != null)
        {
            try
            {
                fileList = new JSONArray(fileListStr);
            } catch (Exception e)
            {
                Log.e(TAG, "Parse fileList error", e);
            }
        }

        // 初始化显示
        showWaitingState();

        // An empty array counts as no list, so the activity waits for the socket message in that
        // case too.
        if (fileList != null && fileList.length() > 0)
        {
            // 文件列表已经有了，直接开始下载
            startDownload();
        }
        else
        {
            // 等待对端推送文件列表
            waitForFileList();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Refills adContainer under the "receiving" key on every resume.
        OutNativeProcessor.showNativeAd(this, binding.adContainer, "receiving");
    }

    /**
     * Once all files are processed, back ends the connection and closes without asking. Before
     * that, back asks first, and confirming ends the connection and closes.
     */
    private void handleBack()
    {
        if (isFinish)
        {
            // 停止连接
            MyApp.handleDisconnect(ConnectionState.ACTIVE, true);
            finish();
            return;

        }
        // A visible receiving layout means a transfer is running, so the dialog warns with the
        // current received count; in the waiting layout it only asks to disconnect.
        boolean receiving = binding.layoutReceiving.getVisibility() == View.VISIBLE;
        String title = receiving ? "中断接收" : "断开连接";
        String message = receiving
                ? "当前已接收 " + receivedFileCount + " 个文件，中断后剩余文件无法接收，是否继续？"
                : "确定要断开当前连接吗？";

        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.title = title;
        dialog.message = message;
        dialog.confirmText = "确认";
        dialog.cancelText = "取消";
        dialog.danger = true;
        // Disconnecting happens only on confirm; cancelling leaves the connection and any running
        // download thread as they are.
        dialog.onConfirmListener = () ->
        {
            MyApp.handleDisconnect(ConnectionState.ACTIVE, true);
            finish();
        };
        dialog.show();
    }

    /**
     * 等待文件列表
     */
    private void waitForFileList()
    {
        // A list that came while the connect page still listened is handed on to this callback
        ClientManager.ClientCallback early = ClientManager.getInstance().getClientCallback();
        // Replaces the manager's single callback, which is why the previous one is read first;
        // only FILE_LIST messages are handled, and other types are ignored.
        ClientManager.getInstance().setClientCallback(new SocketServer.SocketCallback()
        {
            @Override
            public void onDataReceived(byte[] msgType, byte[] msgId, byte[] data)
            {
                if (Arrays.equals(msgType, MsgType.FILE_LIST))
                {
                    // 收到文件列表
                    try
                    {
                        // Payload is UTF-8 JSON with files, count and totalSize; a missing files
                        // key gives null, and startDownload then stays in waiting.
                        JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
                        fileList = json.optJSONArray("files");
                        totalFileCount = json.optInt("count", 0);
                        totalSizeBytes = json.optLong("totalSize", 0);

                        // 收到列表后，在主线程刷新UI并开始下载
                        mainHandler.post(ReceivingActivity.this::startDownload);
                    } catch (Exception e)
                    {
                        Log.e(TAG, "Parse file list error", e);
                    }
                }
            }

            @Override
            public void onDisconnected()
            {
                mainHandler.post(() ->
                {
                    ToastUtil.showShort(ReceivingActivity.this, "连接已断开");
                    finish();
                });
            }
        });
        // Only a ClientStateCallback is given the new callback; with any other earlier callback
        // nothing is passed on.
        if (early instanceof ClientStateCallback)
        {
            ((ClientStateCallback) early).handOn(ClientManager.getInstance().getClientCallback());
        }
    }

    final void startDownload()
    {
        // Guards both the Intent path and the socket path; with a null serverUrl or an empty list
        // it returns to waiting without a thread, and a later FILE_LIST can call it again.
        if (fileList == null || fileList.length() == 0 || serverUrl == null)
        {
            showWaitingState();
            return;
        }
        showReceivingState();

        new Thread(() ->
        {
            // Files run one at a time in list order; an exception for one index is logged and the
            // loop goes on with the next, so each FILE_ACK carries the list position.
            for (int i = 0; i < fileList.length(); i++)
            {
                try
                {
                    JSONObject fileInfo = fileList.getJSONObject(i);
                    // Fallbacks use the index: entry 3 with no id is fetched as /file/download/3
                    // and, with no name, is saved as unknown_3.
                    String fileId = fileInfo.optString("id", String.valueOf(i));
                    // pathSegment keeps only the last name component, so "a/b/c.txt" is saved as
                    // c.txt inside the category folder.
                    String fileName = pathSegment(fileInfo.optString("name", "unknown_" + i), "unknown_" + i);
                    String category = pathSegment(fileInfo.optString("category", "document"), "document");
                    File saveDir = new File(CommonUtil.getDownloadPath() + "/" + category);
                    if (!saveDir.exists())
                    {
                        saveDir.mkdirs();
                    }
                    // The name is chosen before downloading, so an existing file gets a numbered
                    // sibling rather than being overwritten.
                    File saveFile = resolveUniqueFile(saveDir, fileName);
                    // 下载文件
                    boolean success = downloadFile(serverUrl, fileId, saveFile);
                    if (success)
                    {
                        // A failed download still gets an ack below but adds nothing to the count
                        // or size.
                        receivedFileCount++;
                        // Size comes from the saved file's length, not from the list's totalSize.
                        receivedSizeBytes += saveFile.length();
                        // 缓存接收记录
                        MyApp.appViewModel.cacheRecvRecord(saveFile.getAbsolutePath(), category, saveFile.length());
                    }

                    // 通知对端当前文件已处理
                    ClientManager.getInstance().sendMsg(MsgType.FILE_ACK, String.valueOf(i).getBytes("UTF-8"));

                    // 更新进度
                    int finalReceivedCount = receivedFileCount;
                    // Copied into locals for the lambda, so the posted values are those at this
                    // point even if the loop moves on.
                    long finalReceivedSize = receivedSizeBytes;
                    runOnUiThread(() ->  updateReceivingStats(finalReceivedCount, finalReceivedSize));

                } catch (Exception e)
                {
                    Log.e(TAG, "Download error at index " + i, e);
                }
            }

            // Set on the worker thread after every index has been tried, before completion is
            // reported.
            isFinish = true;

            // 全部完成，通知对端
            try
            {
                // Payload is the count of successful files as decimal text, which can be less than
                // the list length.
                ClientManager.getInstance().sendMsg(MsgType.TRANSFER_COMPLETE, String.valueOf(receivedFileCount).getBytes("UTF-8"));
            }
            catch (Exception e)
            {
                Log.e(TAG, "Send complete failed", e);
            }

            // 显示完成页
            runOnUiThread(() ->
            {
                showCompleteState();

            });
        }).start();
    }

    /**
     * 下载文件
     */
    private boolean downloadFile(String serverUrl, String fileId, File saveFile)
    {
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try
        {
            // Each file is a GET on serverUrl + "/file/download/" + id, for example id 7 gives
            // .../file/download/7.
            URL url = new URL(serverUrl + "/file/download/" + fileId);
            conn = (HttpURLConnection) url.openConnection();
            // 10 s to connect and 30 s per read; a timeout throws, is logged, and the method
            // returns false.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("GET");
            conn.connect();

            // Any status other than 200 returns false without creating the output file.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK)
            {
                is = conn.getInputStream();
                fos = new FileOutputStream(saveFile);
                byte[] buffer = new byte[8192];
                int len;
                // Copies in 8 KiB chunks until read returns -1 at end of stream.
                while ((len = is.read(buffer)) != -1)
                {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
                return true;
            }
        } catch (Exception e)
        {
            Log.e(TAG, "downloadFile error: " + fileId, e);
        } finally
        {
            // Each close has its own try, so a failure in one still lets the others run.
            try
            {
                if (fos != null)
                {
                    fos.close();
                }
            } catch (Exception ignored)
            {
            }
            try
            {
                if (is != null)
                {
                    is.close();
                }
            } catch (Exception ignored)
            {
            }
            try
            {
                if (conn != null)
                {
                    conn.disconnect();
                }
            } catch (Exception ignored)
            {
            }
        }
        // Reached on a non-200 status or an exception; bytes already written before an exception
        // remain on disk.
        return false;
    }

    /**
     * 取单级路径名
     */
    private static String pathSegment(String value, String fallback)
    {
        // getName keeps the text after the last separator; "", "." and ".." would not name a file
        // inside the folder, so the fallback is used, while "../x" becomes "x".
        String name = new File(value).getName();
        if (name.isEmpty() || name.equals(".") || name.equals(".."))
        {
            return fallback;
        }
        return name;
    }

    /**
     * 处理文件名
     */
    private File resolveUniqueFile(File dir, String fileName)
    {
        File file = new File(dir, fileName);
        if (!file.exists())
        {
            return file;
        }
        String name = fileName;
        String ext = "";
        int dot = fileName.lastIndexOf('.');
        // Splits only when the last dot is not the first character, so "a.tar.gz" becomes "a.tar"
        // plus ".gz" and ".profile" gets no extension.
        if (dot > 0)
        {
            name = fileName.substring(0, dot);
            ext = fileName.substring(dot);
        }
        int counter = 1;
        // Counts up until a free name: with photo.jpg and photo_1.jpg present, the result is
        // photo_2.jpg.
        while (file.exists())
        {
            file = new File(dir, name + "_" + counter + ext);
            counter++;
        }
        return file;
    }

    /**
     * 刷新进度
     */
    private void updateReceivingStats(int received, long size)
    {
        // The denominator is never below received, so the bar cannot pass 100: expected 0 with 2
        // received shows 2 / 2 at 100 percent, and expected 10 with 3 received gives 30.
        int total = Math.max(totalFileCount, received);
        int percent = total > 0 ? (int) ((received / (float) total) * 100) : 0;
        binding.progressBar.setProgress(percent);
        binding.tvRecvCount.setText("已接收 " + received + " / " + total + " 个文件");
        binding.tvRecvSize.setText(CommonUtil.formatFileSize(size) + " / " + CommonUtil.formatFileSize(totalSizeBytes));
    }

    private void showWaitingState()
    {
        binding.layoutWaiting.setVisibility(View.VISIBLE);
        binding.layoutReceiving.setVisibility(View.GONE);
        binding.layoutComplete.setVisibility(View.GONE);
        // The same button's label follows the layout, matching the dialog handleBack picks.
        binding.tvCancel.setText("断开连接");
    }

    private void showReceivingState()
    {
        binding.layoutWaiting.setVisibility(View.GONE);
        binding.layoutReceiving.setVisibility(View.VISIBLE);
        binding.layoutComplete.setVisibility(View.GONE);
        binding.tvCancel.setText("中断接收");
    }

    private void showCompleteState()
    {
        // The bar is forced to 100 even when some downloads failed.
        binding.progressBar.setProgress(100);
        binding.layoutWaiting.setVisibility(View.GONE);
        binding.layoutReceiving.setVisibility(View.GONE);
        binding.layoutComplete.setVisibility(View.VISIBLE);
        binding.tvCancel.setText("断开连接");

        // With no bytes saved, the expected total is shown instead.
        long actualSize = receivedSizeBytes > 0 ? receivedSizeBytes : totalSizeBytes;
        String sizeStr = CommonUtil.formatFileSize(actualSize);
        binding.tvCompleteInfo.setText("共 " + receivedFileCount + " 个文件，" + sizeStr);
    }

}
