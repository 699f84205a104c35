/*
 * Holds all persistent progress in static fields: settings, per-stage last scores, best scores and
 * ratings for four worlds, mine records, a top-16 classic score table, a classic resume point and
 * ad flags. serialize packs these into a fixed 4911-byte buffer in a set order, and deserialize
 * reads them back in that same order, so the two methods, resetData and the buffer size must
 * change together. LoadData resets everything to defaults, then loads the internal file or,
 * failing that, the external copy; UpdataData writes the buffer to both. The per-stage getters and
 * updaters pick a world's arrays from CCGlobal.currentWorld or from an explicit world number.
 */
package com.game.JewelsStar.Data;

import android.app.Activity;
import android.content.Context;

import com.game.JewelsStar.DataAccess;
import com.game.JewelsStar.Function.CCAd;
import com.rabbit.gbd.Gbd;

import unnamed.FlowStarter;

public class CCSave {
	
	/********数据版本号********/
	public static int dataVersion = 1001;
	
	/********设置数据********/
	public static boolean soundEnabled = true;
	public static boolean musicEnabled = true;
	public static boolean vibrateEnabled = true;
	
	//第一世界数据：
	/**最近成绩数据*/    			   
	public static int world1LastScores[] = new int[100];//最近成绩
	/**最佳成绩数据*/       
	public static int world1BestScores[] = new int[100];//最佳成绩
	/**最落差成绩数据*/       
	public static int world1Ratings[] = new int[100];
	/**最新通关关卡*/
	public static int world1PlayedStage = 0;
	
	/**评分flag*/
	public static int rateFlag = 0;
	
	//第二世界数据：
	/**最近成绩数据*/           
	public static int world2LastScores[] = new int[100];//最近成绩
	/**最佳成绩数据*/       
	public static int world2BestScores[] = new int[100];//最佳成绩
	/**最落差成绩数据*/       
	public static int world2Ratings[] = new int[100];
	/**最新通关关卡*/
	public static int world2PlayedStage = 0;
	
	/**紫矿最大落差*/       
	public static int maxMineRating = 0;
	/**最大深度*/               
	public static int maxMineScore = 0;
	/**最大分数*/               
	public static int[] classicScores = new int[16];
	/**暂存的关卡*/              
	public static int classicContinueStage = 0;
	/**暂存的分数*/                   
	public static int classicContinueScore = 0;
	
	/**关卡广告标记位*/                   
	public static int adStageFlags = 0;
	
	//第三世界数据：
	/**最近成绩数据*/           
	public static int world3LastScores[] = new int[100];//最近成绩
	/**最佳成绩数据*/       
	public static int world3BestScores[] = new int[100];//最佳成绩
	/**最落差成绩数据*/       
	public static int world3Ratings[] = new int[100];
	/**最新通关关卡*/
	public static int world3PlayedStage = 0;
		
	//第四世界数据：
	/**最近成绩数据*/           
	public static int world4LastScores[] = new int[100];//最近成绩
	/**最佳成绩数据*/       
	public static int world4BestScores[] = new int[100];//最佳成绩
	/**最落差成绩数据*/       
	public static int world4Ratings[] = new int[100];
	/**最新通关关卡*/
	public static int world4PlayedStage = 0;
	
	/**数据包*/
	private static byte[] buffer = new byte[4911];
	/**
	 * Byte offset for the next read or write; serialize and deserialize reset it to 0. The
	 * 4911-byte buffer is exactly what serialize writes: 4 for the version, 3 booleans, 1208 for
	 * world 1 plus the rate flag, 1204 for world 2, 8 for the mine records, 64 for the classic
	 * table, 8 for the resume point, 4 for the ad flags and 1204 each for worlds 3 and 4.
	 */
	private static int cursor;//数据缓存区指针
	
	public static void UpdataData(){
		// Nothing is saved until LoadData has read the save file or found none, nor while dataVersion is anything other
		// than 1001. A file carrying another version therefore stops all later writes.
		if(CCGlobal.dataLoaded && dataVersion == 1001){
			serialize();
			// The private internal file is written first, then the same bytes go to the external
			// folder when it is mounted; each write can succeed or fail on its own.
			DataAccess DA=new DataAccess();/*对象设定*/
			if(DA.openOutput((Activity)Gbd.app,"JewelsStar.ini")){
				DA.write(buffer);/*写流进固定路径*/
				DA.closeOutput();
			}
			if(CCFile.WriteExFile("JewelsStar.ini")){
				//外部数据版本
				CCFile.writeBuffer(buffer);
				CCFile.closewriteFile();
			}
		}
	}
	
	public static void LoadData(){
		DataAccess DA=new DataAccess();//实例化对象
		// CCFile must be initialised here before the external fallback below can resolve its path.
		CCFile.Init((Context)Gbd.app, "game//JewelsStar1");
		// Defaults are set and serialized first, so when no file exists, or a file is shorter than
		// the buffer, the missing fields keep their default values.
		resetData();
		if(DA.openInput((Activity)Gbd.app,"JewelsStar.ini")){/*读进固定路径*/
			DA.readBytes(buffer);/*读到流*/
			deserialize();
			DA.closeInput();
			// Set before showAdsIfNeeded, because that method may call UpdataData, which writes
			// nothing while dataLoaded is false.
			CCGlobal.dataLoaded = true;
			showAdsIfNeeded();
		}
		else if(CCFile.ReadExFile("JewelsStar.ini")){
				CCFile.readBuffer(buffer);
				deserialize();
				CCFile.closeReadFile();
		}
		// Set even when no file was found, so the first save after a fresh install can write the
		// defaults.
		CCGlobal.dataLoaded = true;
	}
	
	public static int GetPlayStageNum(){
		return world1PlayedStage + world2PlayedStage + world3PlayedStage + world4PlayedStage;
	}
	
	/**
	 * Records a finished stage. Progress becomes at least stageNum + 1 and the last score is
	 * always replaced, while the best score and rating only go up. For example, a best of 800 and
	 * a new score of 650 leave the best at 800 and set the last score to 650. A currentWorld
	 * outside 1 to 4 changes nothing, and stageNum must be between 0 and 99.
	 */
	public static void UpDataStageInfo(int stageNum, int score, int rating){
			switch(CCGlobal.currentWorld){
			case 1:
				UpDataPlayedStage(stageNum + 1);
				world1LastScores[stageNum] = score;
				if(world1BestScores[stageNum] < score) world1BestScores[stageNum] = score;
				if(world1Ratings[stageNum] < rating) world1Ratings[stageNum] = rating;
				break;
			case 2:
				UpDataPlayedStage(stageNum + 1);
				world2LastScores[stageNum] = score;
				if(world2BestScores[stageNum] < score) world2BestScores[stageNum] = score;
				if(world2Ratings[stageNum] < rating) world2Ratings[stageNum] = rating;
				break;
			case 3:
				UpDataPlayedStage(stageNum + 1);
				world3LastScores[stageNum] = score;
				if(world3BestScores[stageNum] < score) world3BestScores[stageNum] = score;
				if(world3Ratings[stageNum] < rating) world3Ratings[stageNum] = rating;
				break;
			case 4:
				UpDataPlayedStage(stageNum + 1);
				world4LastScores[stageNum] = score;
				if(world4BestScores[stageNum] < score) world4BestScores[stageNum] = score;
				if(world4Ratings[stageNum] < rating) world4Ratings[stageNum] = rating;
				break;
		}
	}
	
	/**
	 * Progress only moves forward; a smaller stage number is ignored.
	 */
	public static void UpDataPlayedStage(int stage){//更新进度
		switch(CCGlobal.currentWorld){
		case 1:
			if(stage > world1PlayedStage) world1PlayedStage = stage;
			break;
		case 2:
			if(stage > world2PlayedStage) world2PlayedStage = stage;
			break;
		case 3:
			if(stage > world3PlayedStage) world3PlayedStage = stage;
			break;
		case 4:
			if(stage > world4PlayedStage) world4PlayedStage = stage;
			break;
		}
	}
	
	public static void UpDataMineInfo(int mineScore,int mineRating){//写入挖矿数据
		// Each mine record keeps its own maximum, independently of the other.
		if(mineScore > maxMineScore) maxMineScore = mineScore;
		if(mineRating > maxMineRating) maxMineRating = mineRating;
	}
	
	/**
	 * Slot 15 holds the lowest score after the previous call, so the new score overwrites it and
	 * the exchange sort below orders all 16 entries in descending order. For example, with a table
	 * of 900, 500, 300, 0 and so on, a new 600 goes into slot 15 and the sort moves it to index 1.
	 */
	public static void UpDataClassicInfo(int score){//写入经典模式分数
		 classicScores[15] = score;
		  for(int i=0;i<16;i++)
		  {
		   for(int j=i;j<16;j++)
		   {
		    // Swapping whenever a later entry is larger leaves the largest remaining value at
		    // index i after each outer pass.
		    if(classicScores[i]<classicScores[j])
		    {
		     int temp = classicScores[i];
		     classicScores[i] = classicScores[j];
		     classicScores[j] = temp;
		    }
		   }
		  } 		
	}
	
	public static void ClassicContinue(){
		// Copies the stored classic resume point into the running game's round and bonus score.
		CCGlobal.gameRound = classicContinueStage;
		CCGlobal.bonusScore = classicContinueScore;
	}
	
	public static void ClassicDisContinue(){
		classicContinueStage = 0;
		classicContinueScore = 0;
	}
	
	/**更新评分状态*/      
	public static void UpDataRateFlag(int rateStatus){
		rateFlag = rateStatus;
	}
	
	/**
	 * The field order here is the file format; deserialize must read the fields in exactly this
	 * order.
	 */
	private static void serialize(){
		cursor = 0;
		//设置数据
		/********数据版本号********/
		writeInt(dataVersion);
		writeBoolean(soundEnabled);
		writeBoolean(musicEnabled);
		writeBoolean(vibrateEnabled);
		
		//第一世界数据：
		/**最近成绩数据*/    			   
		for(int i=0; i<world1LastScores.length; i++){
			writeInt(world1LastScores[i]);		
			writeInt(world1BestScores[i]);
			writeInt(world1Ratings[i]);
		}
		writeInt(world1PlayedStage);
		/**评分flag*/
		writeInt(rateFlag);
		
		//第二世界数据：
		/**最近成绩数据*/           
		for(int i=0; i<world2LastScores.length; i++){
			writeInt(world2LastScores[i]);		
			writeInt(world2BestScores[i]);
			writeInt(world2Ratings[i]);
		}
		writeInt(world2PlayedStage);
		/**紫矿最大落差*/
		writeInt(maxMineRating);
		writeInt(maxMineScore); 
		for(int i=0;i<16;i++)
			writeInt(classicScores[i]);
		
		writeInt(classicContinueStage);
		writeInt(classicContinueScore);
		
		//关卡广告标记位
		writeInt(adStageFlags);
		
		//第三世界数据：
		/**最近成绩数据*/           
		for(int i=0; i<world3LastScores.length; i++){
			writeInt(world3LastScores[i]);		
			writeInt(world3BestScores[i]);
			writeInt(world3Ratings[i]);
		}
		writeInt(world3PlayedStage);
			
		//第四世界数据：
		/**最近成绩数据*/           
		for(int i=0; i<world4LastScores.length; i++){
			writeInt(world4LastScores[i]);		
			writeInt(world4BestScores[i]);
			writeInt(world4Ratings[i]);
		}
		writeInt(world4PlayedStage);
	}
	
	private static void deserialize(){
		// Reads the fields back in serialize's order; bytes laid out in any other order would load
		// into the wrong fields.
		cursor = 0;
		//设置数据
		/********数据版本号********/
		dataVersion = readInt();
		soundEnabled = readBoolean();
		musicEnabled = readBoolean();
		vibrateEnabled = readBoolean();
		
		//第一世界数据：
		/**最近成绩数据*/    			   
		for(int i=0;i<world1LastScores.length;i++){
			world1LastScores[i] = readInt();		
			world1BestScores[i] = readInt();
			world1Ratings[i] = readInt();
		}
		world1PlayedStage = readInt();
		/**评分flag*/
		rateFlag = readInt();
		
		//第二世界数据：
		/**最近成绩数据*/           
		for(int i=0;i<world2LastScores.length;i++){
			world2LastScores[i] = readInt();		
			world2BestScores[i] = readInt();
			world2Ratings[i] = readInt();
		}
		world2PlayedStage = readInt();
		/**紫矿最大落差*/          
		maxMineRating = readInt();
		maxMineScore = readInt();
		for(int i=0;i<16;i++)
			classicScores[i] = readInt();
		
		classicContinueStage = readInt();
		classicContinueScore = readInt();
		
		//关卡广告标记位
		adStageFlags = readInt();

		//第三世界数据：
		/**最近成绩数据*/           
		for(int i=0;i<world3LastScores.length;i++){
			world3LastScores[i] = readInt();		
			world3BestScores[i] = readInt();
			world3Ratings[i] = readInt();
		}
		world3PlayedStage = readInt();
		
		//第四世界数据：
		/**最近成绩数据*/           
		for(int i=0;i<world4LastScores.length;i++){
			world4LastScores[i] = readInt();		
			world4BestScores[i] = readInt();
			world4Ratings[i] = readInt();
		}
		world4PlayedStage = readInt();
	}
	
	private static void resetData(){
		//设置数据
		/********数据版本号********/
		dataVersion = 1001;
		soundEnabled = true;
		musicEnabled = true;
		vibrateEnabled = true;
		//第一世界数据：
		/**最近成绩数据*/    			   	
		for(int i=0;i<world1LastScores.length;i++){
			world1LastScores[i] = 0;		
			world1BestScores[i] = 0;
			world1Ratings[i] = 0;	
		}
		world1PlayedStage = 0;
		/**评分flag*/
		rateFlag = 0;
		
		//第二世界数据：
		/**最近成绩数据*/           
		for(int i=0;i<world2LastScores.length;i++){
			world2LastScores[i] = 0;		
			world2BestScores[i] = 0;
			world2Ratings[i] = 0;	
		}
		world2PlayedStage = 0;	
		/**紫矿最大落差*/         
		maxMineRating = 0 ;
		maxMineScore = 0 ;        
		for(int i=0;i<16;i++)
			classicScores[i] = 0;
		
		classicContinueStage = 0 ;
		classicContinueScore = 0 ;
		
		//关卡广告标记位
		adStageFlags = 0 ;
		
		//第三世界数据：
		/**最近成绩数据*/           
		for(int i=0;i<world3LastScores.length;i++){
			world3LastScores[i] = 0;		
			world3BestScores[i] = 0;
			world3Ratings[i] = 0;	
		}
		world3PlayedStage = 0;	
			
		//第四世界数据：
		/**最近成绩数据*/           
		for(int i=0;i<world4LastScores.length;i++){
			world4LastScores[i] = 0;		
			world4BestScores[i] = 0;
			world4Ratings[i] = 0;	
		}
		world4PlayedStage = 0;	
		// Serializing the defaults makes the buffer match the fields before any file is read into
		// it.
		serialize();
	}

	private static boolean readBoolean(){
		// Only the byte 1 reads as true; any other value reads as false.
		return (buffer[cursor++] == (byte)1)?true:false;
	} 
	
	private static void writeBoolean(boolean x){
		buffer[cursor++] = (x == true)?(byte)1:(byte)0;
	} 
	
	private static int readInt(){
		// The bytes are little-endian, lowest first. The & 0xFF stops sign extension, so the bytes
		// E9 03 00 00 give 0x3E9, which is 1001.
		return (((int)buffer[cursor++] & 0xFF))|(((int)buffer[cursor++] & 0xFF) << 8)
			|(((int)buffer[cursor++] & 0xFF) << 16)|(((int)buffer[cursor++] & 0xFF) << 24);
	}
	
	private static void writeInt(int x){
		// Writes the lowest byte first to match readInt; negative values round-trip through their
		// two's complement bytes.
		buffer[cursor++] = (byte)((x) & 0xFF);
		buffer[cursor++] = (byte)((x >> 8) & 0xFF);
		buffer[cursor++] = (byte)((x >> 16) & 0xFF);
		buffer[cursor++] = (byte)((x >> 24) & 0xFF);
	}

	/**取得某关卡上次成绩*/
	public static int getLastScores(int level){
		int ret;
		// Any world other than 2, 3 or 4 falls back to world 1; level must be between 0 and 99.
		switch(CCGlobal.currentWorld){
		case 2:
			ret = world2LastScores[level];
			break;
		case 3:
			ret = world3LastScores[level];
			break;
		case 4:
			ret = world4LastScores[level];
			break;
		default:
			ret = world1LastScores[level];
			break;
		}
		return ret;
	}
	
	/**取得某世界某关卡上次成绩*/
	public static int getLastScores(int world,int level){
		int ret;
		switch(world){
		case 2:
			ret = world2LastScores[level];
			break;
		case 3:
			ret = world3LastScores[level];
			break;
		case 4:
			ret = world4LastScores[level];
			break;
		default:
			ret = world1LastScores[level];
			break;
		}
		return ret;
	}
	
	/**取得某关卡最佳成绩*/
	public static int getBestScores(int level){
		int ret;
		switch(CCGlobal.currentWorld){
		case 2:
			ret = world2BestScores[level];
			break;
		case 3:
			ret = world3BestScores[level];
			break;
		case 4:
			ret = world4BestScores[level];
			break;
		default:
			ret = world1BestScores[level];
			break;
		}
		return ret;
	}
	
	/**取得某关卡落差*/
	public static int getRating(int level){
		int ret;
		switch(CCGlobal.currentWorld){
		case 2:
			ret = world2Ratings[level];
			break;
		case 3:
			ret = world3Ratings[level];
			break;
		case 4:
			ret = world4Ratings[level];
			break;
		default:
			ret = world1Ratings[level];
			break;
		}
		return ret;
	}
	
	/**取得已通关最大关卡*/
	public static int getPlayedStage(int world){
		// Returns the index of the first stage with no last score, or the world's last index when
		// every stage has one. In world 4, whose maximum is 51, scores on stages 0 to 2 give 3,
		// and scores on all 51 stages give 50.
		int all = getWorldLevelMax(world);
		int ret;
		switch(world){
		case 2:{
			for(ret = 0;ret<all;ret++)
				if(world2LastScores[ret] == 0)
					return ret;
			return all-1;
		}
		case 3:{
			for(ret = 0;ret<all;ret++)
				if(world3LastScores[ret] == 0)
					return ret;
			return all-1;
		}
		case 4:{
			for(ret = 0;ret<all;ret++)
				if(world4LastScores[ret] == 0)
					return ret;
			return all-1;
		}
		default:{
			for(ret = 0;ret<all;ret++)
				if(world1LastScores[ret] == 0)
					return ret;
			return all-1;
		}
		}
	}
	
	/**取得某世界最大关卡数*/
	public static int getWorldLevelMax(int world){
		int ret;
		switch(world){
		case 4:
			// World 4 has 51 stages and every other world has 100, though all the arrays hold 100
			// entries.
			ret = 51;
			break;
		default:
			ret = 100;
			break;
		}
		return ret;
	}
	
	/**取得某世界落差值总积分*/
	public static int getWorldRatingNum(int world){
		// Sums all 100 ratings regardless of the world's stage count; an unknown world gives 0.
		int ret = 0;
		switch(world){
			case 1:
				for(int i=0;i<100;i++)
					ret += world1Ratings[i];
				break;
			case 2:
				for(int i=0;i<100;i++)
					ret += world2Ratings[i];
				break;
			case 3:
				for(int i=0;i<100;i++)
					ret += world3Ratings[i];
				break;
			case 4:
				for(int i=0;i<100;i++)
					ret += world4Ratings[i];
				break;
		}
		return ret;
	}
	
	/**启动时查询信息显示广告*/
	private static void showAdsIfNeeded(){
		// Startup loading mode stays on only when a network is available.
		CCAd.startupLoading = true;//开启启动载入模式
		if(!FlowStarter.isNetworkAvailable((Activity)Gbd.app)){//如果没有网络
			CCAd.startupLoading = false;//取消启动载入模式
			return;
		}
		boolean updated = false;
		int playStages = GetPlayStageNum();
		// Bit 1 marks the first promotion as shown once more than 150 stages have been played
		// across all worlds; bit 2 does the same above 280. Each bit is set before its link is
		// launched, so each promotion opens only once.
		if(((adStageFlags&1) != 1) && playStages > 150){//如果第一次广告没显示
			adStageFlags |= 1;
			Activity activity = (Activity)Gbd.app;
			FlowStarter.launchFlow(activity, "http://www.ads.example/w/BasCount/adbuild?b=" + activity.getPackageName() + ",YOUR_PARTNER_ID");
			updated = true;
		}
		
		if(((adStageFlags&2) != 2) && playStages > 280){//如果第二次广告没显示
			adStageFlags |= 2;
			Activity activity = (Activity)Gbd.app;
			FlowStarter.launchFlow(activity, "http://www.ads.example/w/BasCount/cust1?pd=" + activity.getPackageName());
			updated = true;
		}
		
		// Saving persists the new flags; dataLoaded is already true at this point, so the write
		// goes ahead.
		if(updated){//写入数据
			CCSave.UpdataData();
		}
	}
	
	/**查询指定世界某关卡是否可开启：其前未通关关卡不超过3个*/
	public static boolean chkStageWillOpen(int world,int stageNum){
		// The last two stages of a world never open this way: in world 1 a stageNum of 99 is
		// refused, and in world 4 anything above 49 is refused.
		if(stageNum > getWorldLevelMax(world) - 2)
			return false;
		int i,sum = 0;
		// Counts the unplayed stages from 0 up to and including stageNum. For example, with stages
		// 0 and 1 played and stages 2 to 5 unplayed, stageNum 5 gives a count of 4, so the stage
		// stays closed.
		for(i=0;i<=stageNum;i++){
			if(getLastScores(world,i) == 0){
				sum++;
			}
		}
		if(sum>3)
			return false;
		return true;
	}
	
	/**打开龙钻链接*/
	public static void DragonGem_Ad(){
		// Opens the promotion link from the app's activity, with the package name appended.
		Activity activity = (Activity)Gbd.app;
		FlowStarter.launchFlow(activity, "http://www.ads.example/w/BasCount/cust2?pd=" + activity.getPackageName());
	}
}
