/*
 * Keeps pending operations in an in-memory id list and map mirrored in StorageUtil, and sends them
 * through a timer chain that reschedules itself. addOperation saves an operation as JSON, and tick
 * starts the chain if none is running. Each round, nextData turns the head entry into a URL and an
 * encoded parameter string, a Request sends it, and its listener decides whether the entry is
 * dropped and how long to wait. Failures lengthen the wait, and a reply that matches the
 * operation's conditions keeps the entry so it is sent again.
 */
package com.brivania.devpoint.helper;

import android.content.Context;

import com.brivania.devpoint.listener.RequestListener;
import com.brivania.devpoint.service.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide queue that sends operations one at a time, oldest first, on one Timer thread. Each
 * operation is persisted under its id and leaves storage only once a response ends it.
 */
public class RequestQueue {

    private Context context;
    /**
     * Set by tick and cleared only when a round finds the queue empty, so at most one chain is
     * started at a time.
     */
    private boolean isExecuting;
    /**
     * Wait in milliseconds before each round: 1000 after a reset, raised by increaseDelay.
     */
    private int delay;
    /**
     * Failed sends counted since the last resetDelay.
     */
    private int failureTimes;

    /**
     * Operation ids in send order; nextData always reads index 0.
     */
    private ArrayList<String> cacheList;
    /**
     * Maps each id to the same JSON text that is stored under that id.
     */
    private HashMap<String, String> cacheMap;
    // One timer thread runs every round of the chain.
    private Timer timer = new Timer();

    private static RequestQueue instance;

    /**
     * Storage key of the persisted id list.
     */
    private final static String QUEUE_FLAG = "FYDP_QUEUE_FLAG";
    /**
     * Prefix of each operation id, which is also that operation's storage key.
     */
    private final static String OPERATION_FLAG = "FYDP_OPERATION_FLAG";

    /**
     * These four keys name the fields of the map nextData returns; URL_FLAG and CONDITION_FLAG are
     * also written into each operation's JSON.
     */
    private final static String OPERATION_ID_FLAG = "OPERATION_ID_FLAG";
    private final static String URL_FLAG = "URL_FLAG";
    private final static String PARAMS_FLAG = "PARAMS_FLAG";
    private final static String CONDITION_FLAG = "CONDITION_FLAG";

    /**
     * Stored operations are loaded before anything can be added, so they are sent ahead of new
     * ones.
     */
    private RequestQueue(Context context) {
        this.context = context;
        this.cacheList = new ArrayList<String>();
        this.cacheMap = new HashMap<String, String>();
        this.isExecuting = false;
        this.delay = 1000;
        this.failureTimes = 0;
        initCacheFromStorage();
    }

    public static RequestQueue getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueue(context);
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized void addOperation(final RequestOperation operation) {
        HashMap paramsMap = operation.getParamsMap();
        paramsMap.put(URL_FLAG, operation.getUrl());
        if (operation.getConditionMap() != null && operation.getConditionMap().size() > 0) {
            // The nested map becomes a nested JSON object, which nextData reads back with
            // optJSONObject.
            paramsMap.put(CONDITION_FLAG, operation.getConditionMap());
        }

        // A random suffix keeps ids distinct, which matters because removeListItem by value
        // deletes every equal id.
        String optId = OPERATION_FLAG + "_" + Utils.getUUID();

        JSONObject jObj = JsonUtil.toJsonObject(paramsMap);
        String optJson = JsonUtil.toJsonString(jObj);

        cacheList.add(optId);
        cacheMap.put(optId, optJson);

        // The id list and the JSON are stored under separate keys, and initCacheFromStorage pairs
        // them up again on the next start.
        StorageUtil.getInstance(context).setListItem(QUEUE_FLAG, optId);
        StorageUtil.getInstance(context).setString(optId, optJson);
    }

    public synchronized void tick() {
        if (isExecuting) {
            return;
        }
        isExecuting = true;
        request();
    }

    /**
     * Schedules one round after the current delay. Every branch that does not end the chain calls
     * request again, so rounds run one after another on the timer thread.
     */
    private void request() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Null means the queue is empty and ends the chain. An empty map means a bad head
                // entry was dropped, so the next round starts at once. The head is read and the
                // chain ended under the lock that addOperation and tick take, so an operation
                // added meanwhile is either read here or starts a new chain.
                HashMap<String, String> data;
                synchronized (RequestQueue.this) {
                    data = nextData();
                    if (data == null) {
                        isExecuting = false;
                    }
                }
                if (data != null) {
                    if (data.size() > 0) {
                        final String optId = data.get(OPERATION_ID_FLAG);

                        String url = data.get(URL_FLAG);
                        String params = data.get(PARAMS_FLAG);
                        final String condition = data.get(CONDITION_FLAG);
                        Request req = new Request(url, params, new RequestListener() {
                            @Override
                            public void finish(boolean isSuccess, String jsonStr) {
                                if (isSuccess) {
                                    JSONObject jsonObj = JsonUtil.toJsonObject(jsonStr);
                                    // A successful reply whose body is empty or cannot be parsed
                                    // counts as done, just like one that does not match the
                                    // conditions.
                                    if (jsonObj != null && jsonObj.length() > 0) {
                                        boolean needPoll = needPoll(condition, jsonObj);
                                        // When needPoll is true the entry stays at the head and
                                        // the delay is unchanged, so the same operation is sent
                                        // again next round.
                                        if (!needPoll) {
                                            removeData(optId);
                                            resetDelay();
                                        }
                                    } else {
                                        removeData(optId);
                                        resetDelay();
                                    }
                                } else {
                                    // The entry stays at the head and is retried after the delay,
                                    // which may now be longer.
                                    increaseDelay();
                                }
                                request();
                            }
                        });
                        req.execute();
                    } else {
                        // A bad head entry was dropped, so the next round is scheduled without
                        // sending anything.
                        request();
                    }
                }
            }
        };
        timer.schedule(task, delay);
    }

    /**
     * Rebuilds the in-memory list from the stored ids in their stored order. It deletes from
     * storage any id that is empty or has no stored JSON.
     */
    private void initCacheFromStorage() {
        ArrayList<String> optIdList = StorageUtil.getInstance(context).getList(QUEUE_FLAG);
        if (optIdList != null && optIdList.size() > 0) {
            for (String optId : optIdList) {
                if (optId == null || optId.length() <= 0) {
                    StorageUtil.getInstance(context).removeListItem(QUEUE_FLAG, optId);
                    StorageUtil.getInstance(context).removeString(optId);
                    continue;
                }

                String optJsonStr = StorageUtil.getInstance(context).getString(optId);
                if (optJsonStr == null || optJsonStr.length() <= 0) {
                    StorageUtil.getInstance(context).removeListItem(QUEUE_FLAG, optId);
                    StorageUtil.getInstance(context).removeString(optId);
                    continue;
                }

                cacheList.add(optId);
                cacheMap.put(optId, optJsonStr);
            }
        }
    }

    /**
     * Returns null when the list is empty. A head entry with no id, no JSON or no URL is removed
     * from the in-memory list and map, and an empty map is returned. Otherwise the map holds the
     * id, the URL, the parameters and the condition text. Example: stored
     * {"URL_FLAG":"u","a":"1","b":"2"} gives URL u, pairs such as a=1&b=2 joined by "&", and ""
     * for the conditions.
     */
    private HashMap<String, String> nextData() {
        if (cacheList.size() < 1) {
            return null;
        }

        HashMap<String, String> result = new HashMap<String, String>();

        String optId = cacheList.get(0);
        if (optId == null || optId.length() < 1) {
            cacheList.remove(optId);
            cacheMap.remove(optId);
            return result;
        }

        String optJsonStr = cacheMap.get(optId);
        JSONObject optJsonObj = JsonUtil.toJsonObject(optJsonStr);
        if (optJsonObj == null || optJsonObj.length() < 1) {
            cacheList.remove(optId);
            cacheMap.remove(optId);
            return result;
        }

        String url = optJsonObj.optString(URL_FLAG, "");
        if (url == null || url.length() < 1) {
            cacheList.remove(optId);
            cacheMap.remove(optId);
            return result;
        }

        // The URL and conditions are removed so that only the real parameters are encoded.
        optJsonObj.remove(URL_FLAG);
        JSONObject conditionJson = optJsonObj.optJSONObject(CONDITION_FLAG);

        String conditions = "";

        if (conditionJson != null && conditionJson.length() > 0) {
            conditions = conditionJson.toString();
            optJsonObj.remove(CONDITION_FLAG);
        }

        StringBuffer sb = new StringBuffer();

        Iterator<String> keys = optJsonObj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString turns non-string values into their text form before encoding.
            String value = optJsonObj.optString(key);
            sb.append(Utils.urlEncoding(key) + "=" + Utils.urlEncoding(value));
            if (keys.hasNext()) {
                sb.append("&");
            }
        }

        result.put(OPERATION_ID_FLAG, optId);
        result.put(URL_FLAG, url);
        result.put(PARAMS_FLAG, sb.toString());
        result.put(CONDITION_FLAG, conditions);
        return result;
    }

    /**
     * Uses the same lock as addOperation and tick. Removes the entry from memory and storage so it
     * is not reloaded on the next start.
     */
    private synchronized void removeData(String optId) {
        cacheList.remove(optId);
        cacheMap.remove(optId);

        StorageUtil.getInstance(context).removeListItem(QUEUE_FLAG, optId);
        StorageUtil.getInstance(context).removeString(optId);
    }

    /**
     * At 10, 20 and 30 failures the delay becomes 10, 20 and 30 seconds. Before the 10th it keeps
     * its value, which is 1000 ms after a reset. Example: the 15th failure sets 10000 ms, and each
     * failure after the 30th keeps 30000 ms.
     */
    private void increaseDelay() {
        failureTimes++;

        if (failureTimes >= 10) {
            delay = 10 * 1000;
        }

        if (failureTimes >= 20) {
            delay = 20 * 1000;
        }

        if (failureTimes >= 30) {
            delay = 30 * 1000;
        }
    }

    private void resetDelay() {
        delay = 1000;
        failureTimes = 0;
    }

    /**
     * Returns true only if the condition JSON has at least one key and every key's value matches a
     * non-empty value in the reply. Example: condition {"status":"0"} with reply {"status":0}
     * polls again, because optString gives "0". A reply with "1", or with no status, ends polling.
     * Empty or unparsable conditions never poll.
     */
    private boolean needPoll(String condition, JSONObject data) {
        if (condition == null || "".equals(condition)) {
            return false;
        }

        JSONObject cJson = null;

        try {
            cJson = new JSONObject(condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (cJson == null || cJson.length() <= 0) {
            return false;
        }
        boolean flag = false;

        Iterator<String> iterator = cJson.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String expected = cJson.optString(key, "");
            String actual = data.optString(key, "");

            if ("".equals(expected) || "".equals(actual) || !expected.equals(actual)) {
                return false;
            }
            flag = true;
        }
        return flag;
    }
}
