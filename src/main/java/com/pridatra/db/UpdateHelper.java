/*
 * Handles schema upgrades: onUpgrade logs the old and new version, then rebuilds the three message
 * tables and creates the search-station table when the stored version is 1 or 2.
 */
package com.pridatra.db;

import android.content.Context;

import com.pridatra.dao.DaoMaster;
import com.pridatra.dao.MessageBeanDao;
import com.pridatra.dao.MessagesActivitysBeenDao;
import com.pridatra.dao.MessagesSystemBeenDao;
import com.pridatra.dao.SearchStationBeanDao;
import com.pridatra.usecar.app.utils.LogUtils;

import org.greenrobot.greendao.database.Database;

/**
 * 升级时的数据库处理
 */
public class UpdateHelper extends DaoMaster.OpenHelper {

	public UpdateHelper(Context context, String name) {
		super(context, name);
	}

	@Override
	public void onUpgrade(Database db, int oldVersion, int newVersion) {
		LogUtils.debug("appdev.....数据库", "....db version update from " + oldVersion + " to " + newVersion);
		// Case 1 falls through into case 2; any other old version leaves every table untouched.
		// Dropping a table discards its stored rows.
		switch (oldVersion) {
			case 1:
			case 2:
				// 删除旧数据库，在用最新的创建新的数据库表
				MessagesActivitysBeenDao.dropTable(db, true);
				MessagesSystemBeenDao.dropTable(db, true);
				MessageBeanDao.dropTable(db, true);
				MessagesActivitysBeenDao.createTable(db, true);
				MessagesSystemBeenDao.createTable(db, true);
				MessageBeanDao.createTable(db, true);
				// This table is created without a drop first; the true flag lets creation skip a
				// table that already exists.
				SearchStationBeanDao.createTable(db, true);
		}
	}
}
