/*
 * Account response whose body gathers bamboo and energy counts, a list of WaterModel energy
 * entries, profile fields, sign-in state, three MatchPK pairs, and raffle and lucky-bag activity
 * info. The outer class and most of the body offer getters only. getStepNum clamps the stored step
 * count before returning it, and getEnergPK exposes the stealEnergyPK field.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

/**
 * 我的-会员账户-信息
 */

public class VipAccountInfoResponse {
	private BodyBean body;

	private HeaderBean header;

	public BodyBean getBody() {
		return body;
	}

	public HeaderBean getHeader() {
		return header;
	}

	public static class BodyBean {
		private int accountStatus;
		private String customerId;
		private int energyCount;
		private int bambooSum;
		private int bambooQuantity;
		private List<WaterModel> energyList;

		private String portrait;
		private String nickname;
		private int isSignin = 0;             //  1 已签到 0 没签到
		private MatchPK signInDayPK;
		private int signInDay;
		private MatchPK stepsPK;
		private MatchPK stealEnergyPK;
		/**
		 * The explicit 0 initializers here and on stepNum match Java's default for int.
		 */
		private int raffleCount = 0;
		private int newFriends = 0;   //0 是否有新增好友
		private int rank;
		private int stepNum = 0;
		private int currentBambooNums;
		private String cityCode;
		private String city;
		// 幸运红包活动
		private LuckyBagInfo LuckyBagInfo;
		private RaffleInfo raffleInfo;

		public int getBambooQuantity() {
			return bambooQuantity;
		}

		public String getCity() {
			return city;
		}

		public String getCityCode() {
			return cityCode;
		}

		public int getCurrentBambooNums() {
			return currentBambooNums;
		}

		public void setRank(int rank) {
			this.rank = rank;
		}

		public int getAccountStatus() {
			return accountStatus;
		}

		public int getBambooSum() {
			return bambooSum;
		}

		public String getCustomerId() {
			return customerId;
		}

		/**
		 * Returns stealEnergyPK; no getter exists under that field's own name.
		 */
		public MatchPK getEnergPK() {
			return stealEnergyPK;
		}

		public int getEnergyCount() {
			return energyCount;
		}

		public List<WaterModel> getEnergyList() {
			return energyList;
		}

		public int getIsSignin() {
			return isSignin;
		}

		public void setIsSignin(int isSignin) {
			this.isSignin = isSignin;
		}

		public RaffleInfo getRaffleInfo() {
			return raffleInfo;
		}

		public MatchPK getSignInDayPK() {
			return signInDayPK;
		}

		public int getSignInDay() {
			return signInDay;
		}

		public MatchPK getStepsPK() {
			return stepsPK;
		}

		public LuckyBagInfo getLuckyBagInfo() {
			return LuckyBagInfo;
		}

		public int getRaffleCount() {
			return raffleCount;
		}

		public int getNewFriends() {
			return newFriends;
		}

		public int getRank() {
			return rank;
		}

		/**
		 * Clamps the raw count in two checks. Below 0 it returns 0, and above 30000 it returns
		 * 20000, not 30000; anything else comes back unchanged. For example, -5 gives 0, 30000
		 * gives 30000 and 30001 gives 20000.
		 */
		public int getStepNum() {
			if (stepNum < 0) {
				return 0;
			}
			if (stepNum > 30000) {
				return 20000;
			}
			return stepNum;
		}

		public String getPortrait() {
			return portrait;
		}

		public String getNickname() {
			return nickname;
		}

		/**
		 * A pair of strings, own and friend, with getters only.
		 */
		public static class MatchPK {
			private String own;
			private String friend;

			public String getFriend() {
				return friend;
			}

			public String getOwn() {
				return own;
			}
		}

		public static class RaffleInfo {
			private String raffleH5Url;
			/**
			 * The field is named isExistActivity, and the getter reads it under that same name.
			 */
			private boolean isExistActivity;

			public String getRaffleH5Url() {
				return raffleH5Url;
			}

			public boolean isExistActivity() {
				return isExistActivity;
			}

		}

		public static class LuckyBagInfo {
			private int activityId;
			private boolean isExistActivity;
			private String luckyBagH5Url;

			public void setActivityId(int activityId) {
				this.activityId = activityId;
			}

			/**
			 * The parameter existActivity is assigned to the field isExistActivity; with different
			 * names, the this qualifier is not needed.
			 */
			public void setExistActivity(boolean existActivity) {
				isExistActivity = existActivity;
			}

			public void setLuckyBagH5Url(String luckyBagH5Url) {
				this.luckyBagH5Url = luckyBagH5Url;
			}

			public int getActivityId() {
				return activityId;
			}

			public boolean isExistActivity() {
				return isExistActivity;
			}

			public String getLuckyBagH5Url() {
				return luckyBagH5Url;
			}
		}
	}
}
