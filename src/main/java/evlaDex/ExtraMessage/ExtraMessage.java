/*
 * Loads localized settings and UI message strings from a line-oriented XML stream into the arrays
 * of an MBank object, with one column per language region. XmlToObjxMessage opens the stream as
 * UTF-8 and hands the reader to XmlObjxMessage, which scans it line by line. A <region> line
 * selects the array index from the PBank constants, and the <PersonalItems>, <CommonItems> and
 * <Messages> blocks that follow fill strExt, strpro and the per-message arrays at that index. Each
 * element must sit whole on one line: keyvalue takes its name from the closing tag, and getword
 * takes its text minus one wrapper character on each side. Reading ends at end of input or at a
 * line containing </Controls>.
 */
package evlaDex.ExtraMessage;

import gl.MBank;
import gl.PBank;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import jp.belladex.uenda.Msgf1;

/**
 * Each instance fills its own mbank field, except for the entries written through the class name
 * MBank, which are static and so shared by every MBank.
 */
public class ExtraMessage {
   Msgf1 mf1=new Msgf1();

  /**
   * Destination of every parsed value; its arrays must already be allocated with a slot for each
   * PBank region index, since the parser only assigns into them.
   */
  MBank mbank=new MBank();
  PBank pbank=new PBank();

  //XML -> Properies変換
  public void XmlToObjxMessage(InputStream xmlPath) {
    // The charset name UTF8 decodes the stream as UTF-8; try-with-resources closes the reader, and
    // with it the caller's InputStream, once parsing returns.
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(xmlPath, "UTF8"))) {
      XmlObjxMessage(reader);
    }catch(IOException e){
      // An IOException from opening or closing the reader is printed and swallowed, so the caller
      // gets no signal and mbank keeps whatever was stored before the failure.
      e.printStackTrace();
    }
  }

  // XMLを1行ずつ読み、言語ごとの設定値とメッセージをmbankへ格納する
  public void XmlObjxMessage(BufferedReader reader){
    String line="";
    String key=null,value=null,region=null;
    String ownLang = null;
    // intregion stays -1 until a <region> line is read, so a <region> line must come before any
    // item block, because every array write below uses it as the index.
    int intregion = -1 ,i=0 ;

    try {
      // One pass over the input: each iteration handles either a region line or any item blocks
      // starting at the current line, then stops if the current line contains </Controls>.
      while(true){
        line=reader.readLine();

        // End of input also ends the scan, so input without </Controls> is read to its end.
        if (line == null) break;

        // A region line is handled only as a region; the block checks in the else branch are not
        // applied to it.
        if (line.indexOf("<region>") >= 0) {
          // getword drops one character on each side of the element text, so the region name must
          // be wrapped (for example in quotes) to compare equal to a PBank name.
          region=this.getword(line);
          // The comparison is exact and case-sensitive, and any name other than the three PBank
          // constants falls to PBank.OTH, so an unexpected region still loads into the OTH column.
          if (region.equals(PBank.JAPANESE)) {
            intregion = PBank.JP ;
            ownLang = " JP";
          }else if (region.equals(PBank.ENGLISH)) {
            intregion = PBank.ENG ;
            ownLang = " US";
          }else if (region.equals(PBank.CHINA)) {
            intregion = PBank.CN ;
            ownLang = " CN";
          }else{
            intregion = PBank.OTH ;
            ownLang = " EX";
          }
          // Passes the selected index to Msgf1.print and writes the returned text to standard
          // output; the number shown is the PBank constant, not the region name.
          System.out.println(Msgf1.print(true,String.format(" intregion0=%s",intregion)));
        }else{

        //個人用mbankセット
        if (line.indexOf ("<PersonalItems>") >= 0) {
          line = reader.readLine () ;
          while (true) {
            // keyvalue reads the name after the first </. If </PersonalItems> is absent and the
            // next line is an unindented <CommonItems>, keyvalue finds no </ and returns the text
            // from index 1 to the last >, which is CommonItems. The loop then stops with that line
            // still in line, ready for the CommonItems check below.
            key=this.keyvalue(line);
            if(key.equals("CommonItems"))break;
            value=this.getword(line);
            // Recognised elements go to fixed strExt columns for the current region: mail 0,
            // password 1, nickname 2, profile 3, Image 4. Unknown names are skipped, and a
            // repeated name overwrites the earlier value.
            if (key.equals("mail")) {
                mbank.strExt[intregion][0]=value;
            }else if (key.equals("password")) {
              mbank.strExt[intregion][1]=value;
            }else if (key.equals("nickname")) {
              mbank.strExt[intregion][2]=value;
            }else if (key.equals("profile")) {
              mbank.strExt[intregion][3]=value;
            }else if (key.equals("Image")) {
              mbank.strExt[intregion][4]=value;
            }

            // The next line is read before the end test, so the closing </PersonalItems> line is
            // never passed to keyvalue; the block must be closed, because the loop keeps reading
            // until the tag appears.
            line = reader.readLine () ;
            if (line.indexOf ("</PersonalItems>") >= 0) break;
          }
        }

      //共通用mbankセット
      if (line.indexOf ("<CommonItems>") >= 0) {
        line = reader.readLine () ;
        while (true) {
          key=this.keyvalue(line);
          // This block uses the same hand-off as the personal block: an unindented <Messages> line
          // ends it and is left in line for the Messages check.
          if(key.equals("Messages"))break;
          value=this.getword(line);
          if (key.equals("AliveorDeath")) {
              // strpro columns follow the order of this chain, from AliveorDeath at 0 to
              // GuideLanguageAddition at 21, so each region row needs at least 22 slots.
              mbank.strpro[intregion][0]=value;
          }else if (key.equals("UploadMP3Mp4")) {
            mbank.strpro[intregion][1]=value;
          }else if (key.equals("DragDrop")) {
            mbank.strpro[intregion][2]=value;
          }else if (key.equals("DownloadAlienFile")) {
            mbank.strpro[intregion][3]=value;
          }else if (key.equals("Displayinfofile")) {
            mbank.strpro[intregion][4]=value;
          }else if (key.equals("UserProperty")) {
            mbank.strpro[intregion][5]=value;
          }else if (key.equals("trialListeningHalf")) {
            mbank.strpro[intregion][6]=value;
          }else if (key.equals("OptionalLengthListening")) {
            mbank.strpro[intregion][7]=value;
          }else if (key.equals("OptionalLengthInput")) {
            mbank.strpro[intregion][8]=value;
          }else if (key.equals("JacketDisplayChangingTime")) {
            mbank.strpro[intregion][9]=value;
          }else if (key.equals("AutoLogin")) {
            mbank.strpro[intregion][10]=value;
          }else if (key.equals("MusicServer")) {
            mbank.strpro[intregion][11]=value;
          }else if (key.equals("ImageAreaAutomaticExpansion")) {
            mbank.strpro[intregion][12]=value;
          }else if (key.equals("AddVoiceInformation")) {
            mbank.strpro[intregion][13]=value;
          }else if (key.equals("NotificationOfNewVersion")) {
            mbank.strpro[intregion][14]=value;
          }else if (key.equals("DisplayTheHomePage")) {
            mbank.strpro[intregion][15]=value;
          }else if (key.equals("CameraPermission")) {
            mbank.strpro[intregion][16]=value;
          }else if (key.equals("DisplayNormalMessage")) {
            mbank.strpro[intregion][17]=value;
          }else if (key.equals("RepeatButtonOn")) {
            mbank.strpro[intregion][18]=value;
          }else if (key.equals("SelectionRefusalIdentificationValid")) {
            mbank.strpro[intregion][19]=value;
          }else if (key.equals("EnableSocketCommunication")) {
            mbank.strpro[intregion][20]=value;
          }else if (key.equals("GuideLanguageAddition")) {
            mbank.strpro[intregion][21]=value;
          }

          // As in the personal block, the closing </CommonItems> line is consumed here and never
          // parsed as an element.
          line = reader.readLine () ;
          if (line.indexOf ("</CommonItems>") >= 0) break;
        }
      }

    // Each message element has its own array in mbank, indexed only by region; the texts are
    // stored as read, after getword strips the wrapper characters.
    if (line.indexOf ("<Messages>") >= 0) {
      line = reader.readLine () ;
      while (true) {
        key=this.keyvalue(line);
        // An unindented <Controls> line ends this block, but it does not contain </Controls>, so
        // the outer loop keeps scanning after it.
        if(key.equals("Controls"))break;
        value=this.getword(line);
        if (key.equals("mes1TimePass")) {
            mbank.mes1TimePass[intregion]=value;
        }else if (key.equals("mes1TimePassInput")) {
          mbank.mes1TimePassInput[intregion]=value;
        }else if (key.equals("mesAbnormalInput")) {
          mbank.mesAbnormalInput[intregion]=value;
        }else if (key.equals("mesAccsessing")) {
          mbank.mesAccsessing[intregion]=value;
        }else if (key.equals("mesAddFriends")) {
          mbank.mesAddFriends[intregion]=value;
        }else if (key.equals("mesAddFriendsInBestfriends")) {
          mbank.mesAddFriendsInBestfriends[intregion]=value;
        }else if (key.equals("mesAppNotAlive")) {
          // mesAppNotAlive is written through the class name, so it is a static array and the
          // value is visible through every MBank, not only this mbank. The same holds for
          // mesLoginGu, mesNoLogin, mesNotFound, mesRefused, mesSrvErr and mesSrvNotFound.
          MBank.mesAppNotAlive[intregion]=value;
        }else if (key.equals("mesAtfirstInArtist")) {
          mbank.mesAtfirstInArtist[intregion]=value;
        }else if (key.equals("mesBestFriendsInput")) {
          mbank.mesBestFriendsInput[intregion]=value;
        }else if (key.equals("mesbtn4RepeatOff")) {
          mbank.mesbtn4RepeatOff[intregion]=value;
        }else if (key.equals("mesbtn4RepeatOn")) {
          mbank.mesbtn4RepeatOn[intregion]=value;
        }else if (key.equals("mesbtn4ShuffleOff")) {
          mbank.mesbtn4ShuffleOff[intregion]=value;
        }else if (key.equals("mesbtn4ShuffleOn")) {
          mbank.mesbtn4ShuffleOn[intregion]=value;
        }else if (key.equals("mesbtnNext")) {
          mbank.mesbtnNext[intregion]=value;
        }else if (key.equals("mesbtnPlayPause")) {
          mbank.mesbtnPlayPause[intregion]=value;
        }else if (key.equals("mesbtnPlayPlay")) {
          mbank.mesbtnPlayPlay[intregion]=value;
        }else if (key.equals("mesbtnPrev")) {
          mbank.mesbtnPrev[intregion]=value;
        }else if (key.equals("mesCameraCallStart")) {
          mbank.mesCameraCallStart[intregion]=value;
        }else if (key.equals("mesCameraCallStop")) {
          mbank.mesCameraCallStop[intregion]=value;
        }else if (key.equals("mesCameraDispose")) {
          mbank.mesCameraDispose[intregion]=value;
        }else if (key.equals("mesCameraInit")) {
          mbank.mesCameraInit[intregion]=value;
        }else if (key.equals("mesCameraListPrompt")) {
          mbank.mesCameraListPrompt[intregion]=value;
        }else if (key.equals("mesCameraUseSelect")) {
          mbank.mesCameraUseSelect[intregion]=value;
        }else if (key.equals("mesCannotHelp")) {
          mbank.mesCannotHelp[intregion]=value;
        }else if (key.equals("mesCannotLogin")) {
          mbank.mesCannotLogin[intregion]=value;
        }else if (key.equals("mesCdRipping")) {
          mbank.mesCdRipping[intregion]=value;
        }else if (key.equals("mesCheckBoxClear")) {
          mbank.mesCheckBoxClear[intregion]=value;
        }else if (key.equals("mesCheckBoxClearOn")) {
          mbank.mesCheckBoxClearOn[intregion]=value;
        }else if (key.equals("mesCheckBoxLeft")) {
          mbank.mesCheckBoxLeft[intregion]=value;
        }else if (key.equals("mesCheckBoxLeftOn")) {
          mbank.mesCheckBoxLeftOn[intregion]=value;
        }else if (key.equals("mesCheckBoxRight")) {
          mbank.mesCheckBoxRight[intregion]=value;
        }else if (key.equals("mesCheckBoxRightOn")) {
          mbank.mesCheckBoxRightOn[intregion]=value;
        }else if (key.equals("mesCheckInFriendsList")) {
          mbank.mesCheckInFriendsList[intregion]=value;
        }else if (key.equals("mesCheckOK")) {
          mbank.mesCheckOK[intregion]=value;
        }else if (key.equals("mesCheckSameOne")) {
          mbank.mesCheckSameOne[intregion]=value;
        }else if (key.equals("mesChengNickname")) {
          mbank.mesChengNickname[intregion]=value;
        }else if (key.equals("mesChgModeStop")) {
          mbank.mesChgModeStop[intregion]=value;
        }else if (key.equals("mesClichGoAhead")) {
          mbank.mesClichGoAhead[intregion]=value;
        }else if (key.equals("mesConfirm")) {
          mbank.mesConfirm[intregion]=value;
        }else if (key.equals("mesConfirmNickname")) {
          mbank.mesConfirmNickname[intregion]=value;
        }else if (key.equals("mesDataNotExist")) {
          mbank.mesDataNotExist[intregion]=value;
        }else if (key.equals("mesDisposeCamera")) {
          mbank.mesDisposeCamera[intregion]=value;
        }else if (key.equals("mesDownload")) {
          mbank.mesDownload[intregion]=value;
        }else if (key.equals("mesDspBulletin")) {
          mbank.mesDspBulletin[intregion]=value;
        }else if (key.equals("mesDustboxClear")) {
          mbank.mesDustboxClear[intregion]=value;
        }else if (key.equals("mesEmail")) {
          mbank.mesEmail[intregion]=value;
        }else if (key.equals("mesEmailInput")) {
          mbank.mesEmailInput[intregion]=value;
        }else if (key.equals("mesEnterlimitTime")) {
          mbank.mesEnterlimitTime[intregion]=value;
        }else if (key.equals("mesFileisLost")) {
          mbank.mesFileisLost[intregion]=value;
        }else if (key.equals("mesFileNotExist")) {
          mbank.mesFileNotExist[intregion]=value;
        }else if (key.equals("mesFileNotUS")) {
          mbank.mesFileNotUS[intregion]=value;
        }else if (key.equals("mesFileNotValid")) {
          mbank.mesFileNotValid[intregion]=value;
        }else if (key.equals("mesFileShowBelow")) {
          mbank.mesFileShowBelow[intregion]=value;
        }else if (key.equals("mesFileUploading")) {
          mbank.mesFileUploading[intregion]=value;
        }else if (key.equals("mesGetNewbtnNext")) {
          mbank.mesGetNewbtnNext[intregion]=value;
        }else if (key.equals("mesGoBulletin")) {
          mbank.mesGoBulletin[intregion]=value;
        }else if (key.equals("mesImageFileNull")) {
          mbank.mesImageFileNull[intregion]=value;
        }else if (key.equals("mesInAlbum")) {
          mbank.mesInAlbum[intregion]=value;
        }else if (key.equals("mesInArtist")) {
          mbank.mesInArtist[intregion]=value;
        }else if (key.equals("mesInputDone")) {
          mbank.mesInputDone[intregion]=value;
        }else if (key.equals("mesInputemailToYellow")) {
          mbank.mesInputemailToYellow[intregion]=value;
        }else if (key.equals("mesInputErr")) {
          mbank.mesInputErr[intregion]=value;
        }else if (key.equals("mesInputReasonableAlbum")) {
          mbank.mesInputReasonableAlbum[intregion]=value;
        }else if (key.equals("mesInputReasonableArtist")) {
          mbank.mesInputReasonableArtist[intregion]=value;
        }else if (key.equals("mesInvalidMyWorld")) {
          mbank.mesInvalidMyWorld[intregion]=value;
        }else if (key.equals("mesInviteMessage")) {
          mbank.mesInviteMessage[intregion]=value;
        }else if (key.equals("mesInviteYourFriend")) {
          mbank.mesInviteYourFriend[intregion]=value;
        }else if (key.equals("mesIsNotOurUser")) {
          mbank.mesIsNotOurUser[intregion]=value;
        }else if (key.equals("mesIsOurUser")) {
          mbank.mesIsOurUser[intregion]=value;
        }else if (key.equals("mesLabelAlbum")) {
          mbank.mesLabelAlbum[intregion]=value;
        }else if (key.equals("mesLabelArtist")) {
          mbank.mesLabelArtist[intregion]=value;
        }else if (key.equals("mesLabelTitle")) {
          mbank.mesLabelTitle[intregion]=value;
        }else if (key.equals("mesLogin")) {
          mbank.mesLogin[intregion]=value;
        }else if (key.equals("mesLoginDone")) {
          mbank.mesLoginDone[intregion]=value;
        }else if (key.equals("mesLoginGu")) {
          MBank.mesLoginGu[intregion]=value;
        }else if (key.equals("mesLoginNG")) {
          mbank.mesLoginNG[intregion]=value;
        }else if (key.equals("mesLogout")) {
          mbank.mesLogout[intregion]=value;
        }else if (key.equals("mesMailAddressNotRegistered")) {
          mbank.mesMailAddressNotRegistered[intregion]=value;
        }else if (key.equals("mesMainBody")) {
          mbank.mesMainBody[intregion]=value;
        }else if (key.equals("mesMonitor")) {
          mbank.mesMonitor[intregion]=value;
        }else if (key.equals("mesNicknameConfirmed")) {
          mbank.mesNicknameConfirmed[intregion]=value;
        }else if (key.equals("mesNicknameFixed")) {
          mbank.mesNicknameFixed[intregion]=value;
        }else if (key.equals("mesNicknameNotConfirmed")) {
          mbank.mesNicknameNotConfirmed[intregion]=value;
        }else if (key.equals("mesNicknameNotFixed")) {
          mbank.mesNicknameNotFixed[intregion]=value;
        }else if (key.equals("mesNicknameUnFixed")) {
          mbank.mesNicknameUnFixed[intregion]=value;
        }else if (key.equals("mesNoAutoExpansion")) {
          mbank.mesNoAutoExpansion[intregion]=value;
        }else if (key.equals("mesNoAutoLogin")) {
          mbank.mesNoAutoLogin[intregion]=value;
        }else if (key.equals("mesNoinAlbum")) {
          mbank.mesNoinAlbum[intregion]=value;
        }else if (key.equals("mesNoLogin")) {
          MBank.mesNoLogin[intregion]=value;
        }else if (key.equals("mesNoSetFriends")) {
          mbank.mesNoSetFriends[intregion]=value;
        }else if (key.equals("mesNotEmail")) {
          mbank.mesNotEmail[intregion]=value;
        }else if (key.equals("mesNotFound")) {
          MBank.mesNotFound[intregion]=value;
        }else if (key.equals("mesNowCommon")) {
          mbank.mesNowCommon[intregion]=value;
        }else if (key.equals("mesNowFriend")) {
          mbank.mesNowFriend[intregion]=value;
        }else if (key.equals("mesNowMyWorld")) {
          mbank.mesNowMyWorld[intregion]=value;
        }else if (key.equals("mesOnetimePassInput")) {
          mbank.mesOnetimePassInput[intregion]=value;
        }else if (key.equals("mesOnetimepassNeed")) {
          mbank.mesOnetimepassNeed[intregion]=value;
        }else if (key.equals("mesPass")) {
          mbank.mesPass[intregion]=value;
        }else if (key.equals("mesPassInput")) {
          mbank.mesPassInput[intregion]=value;
        }else if (key.equals("mesplayAllRestNum")) {
          mbank.mesplayAllRestNum[intregion]=value;
        }else if (key.equals("mesplayBackAllOn")) {
          mbank.mesplayBackAllOn[intregion]=value;
        }else if (key.equals("mesPlayBackModeForbidden")) {
          mbank.mesPlayBackModeForbidden[intregion]=value;
        }else if (key.equals("mesplayBackNo")) {
          mbank.mesplayBackNo[intregion]=value;
        }else if (key.equals("mesplayBackYes")) {
          mbank.mesplayBackYes[intregion]=value;
        }else if (key.equals("mesPlaylistBtn")) {
          mbank.mesPlaylistBtn[intregion]=value;
        }else if (key.equals("mesPleaseLogout")) {
          mbank.mesPleaseLogout[intregion]=value;
        }else if (key.equals("mesPleaseSelectTitle")) {
          mbank.mesPleaseSelectTitle[intregion]=value;
        }else if (key.equals("mesPleaseUserRegistration")) {
          mbank.mesPleaseUserRegistration[intregion]=value;
        }else if (key.equals("mespListLoad")) {
          mbank.mespListLoad[intregion]=value;
        }else if (key.equals("mespListSave")) {
          mbank.mespListSave[intregion]=value;
        }else if (key.equals("mesProfile")) {
          mbank.mesProfile[intregion]=value;
        }else if (key.equals("mesProfileDirectoryNone")) {
          mbank.mesProfileDirectoryNone[intregion]=value;
        }else if (key.equals("mesProfileEnd")) {
          mbank.mesProfileEnd[intregion]=value;
        }else if (key.equals("mesProfileUpdate")) {
          mbank.mesProfileUpdate[intregion]=value;
        }else if (key.equals("mesProfileWrite")) {
          mbank.mesProfileWrite[intregion]=value;
        }else if (key.equals("mesProhibitedAtmark")) {
          mbank.mesProhibitedAtmark[intregion]=value;
        }else if (key.equals("mesProperyChangeEnable")) {
          mbank.mesProperyChangeEnable[intregion]=value;
        }else if (key.equals("mesProperyWarp")) {
          mbank.mesProperyWarp[intregion]=value;
        }else if (key.equals("mesReachedTheLimit")) {
          mbank.mesReachedTheLimit[intregion]=value;
        }else if (key.equals("mesReDisplay")) {
          mbank.mesReDisplay[intregion]=value;
        }else if (key.equals("mesRefused")) {
          MBank.mesRefused[intregion]=value;
        }else if (key.equals("mesRemove")) {
          mbank.mesRemove[intregion]=value;
        }else if (key.equals("mesReNumber")) {
          mbank.mesReNumber[intregion]=value;
        }else if (key.equals("mesRequestCallFriend2")) {
          mbank.mesRequestCallFriend2[intregion]=value;
        }else if (key.equals("mesRequestCallFriend")) {
          mbank.mesRequestCallFriend[intregion]=value;
        }else if (key.equals("mesRequestCallStart")) {
          mbank.mesRequestCallStart[intregion]=value;
        }else if (key.equals("mesRequestCallStop")) {
          mbank.mesRequestCallStop[intregion]=value;
        }else if (key.equals("mesSearchWord")) {
          mbank.mesSearchWord[intregion]=value;
        }else if (key.equals("mesSelectCallFriend")) {
          mbank.mesSelectCallFriend[intregion]=value;
        }else if (key.equals("mesSelectCamera")) {
          mbank.mesSelectCamera[intregion]=value;
        }else if (key.equals("mesSelectNextJacket")) {
          mbank.mesSelectNextJacket[intregion]=value;
        }else if (key.equals("mesSelectSameOne")) {
          mbank.mesSelectSameOne[intregion]=value;
        }else if (key.equals("mesSendedOnetimePass")) {
          mbank.mesSendedOnetimePass[intregion]=value;
        }else if (key.equals("mesSendEmail")) {
          mbank.mesSendEmail[intregion]=value;
        }else if (key.equals("mesSendEmailDone")) {
          mbank.mesSendEmailDone[intregion]=value;
        }else if (key.equals("mesSendEmailFailed")) {
          mbank.mesSendEmailFailed[intregion]=value;
        }else if (key.equals("mesServiceUnavailable")) {
          mbank.mesServiceUnavailable[intregion]=value;
        }else if (key.equals("mesSetNewFriend")) {
          mbank.mesSetNewFriend[intregion]=value;
        }else if (key.equals("mesSocketActive")) {
          mbank.mesSocketActive[intregion]=value;
        }else if (key.equals("mesSocketInActive")) {
          mbank.mesSocketInActive[intregion]=value;
        }else if (key.equals("mesSocketNG")) {
          mbank.mesSocketNG[intregion]=value;
        }else if (key.equals("mesSrvErr")) {
          MBank.mesSrvErr[intregion]=value;
        }else if (key.equals("mesSrvNotFound")) {
          MBank.mesSrvNotFound[intregion]=value;
        }else if (key.equals("mesStartCamera")) {
          mbank.mesStartCamera[intregion]=value;
        }else if (key.equals("mesStopCamera")) {
          mbank.mesStopCamera[intregion]=value;
        }else if (key.equals("mesSwitch")) {
          mbank.mesSwitch[intregion]=value;
        }else if (key.equals("mesSwitchComDB")) {
          mbank.mesSwitchComDB[intregion]=value;
        }else if (key.equals("mesSwitchFriendDB")) {
          mbank.mesSwitchFriendDB[intregion]=value;
        }else if (key.equals("mesSwitchGuide")) {
          mbank.mesSwitchGuide[intregion]=value;
        }else if (key.equals("mesSwitchImageMode")) {
          // The element mesSwitchImageMode is stored in mesImgAlive, not in a field of the same
          // name, so renaming either side breaks this mapping.
          mbank.mesImgAlive[intregion]=value;
        }else if (key.equals("mesSwitchMyDB")) {
          mbank.mesSwitchMyDB[intregion]=value;
        }else if (key.equals("mesToWide")) {
          mbank.mesToWide[intregion]=value;
        }else if (key.equals("mesTweet")) {
          mbank.mesTweet[intregion]=value;
        }else if (key.equals("mesTweetEnd")) {
          mbank.mesTweetEnd[intregion]=value;
        }else if (key.equals("mesTweetInput")) {
          mbank.mesTweetInput[intregion]=value;
        }else if (key.equals("mesTweetWith")) {
          mbank.mesTweetWith[intregion]=value;
        }else if (key.equals("mesTweetWithPic")) {
          mbank.mesTweetWithPic[intregion]=value;
        }else if (key.equals("mesUploadDuplicate")) {
          mbank.mesUploadDuplicate[intregion]=value;
        }else if (key.equals("mesUploadOperation")) {
          mbank.mesUploadOperation[intregion]=value;
        }else if (key.equals("mesUploadStop")) {
          mbank.mesUploadStop[intregion]=value;
        }else if (key.equals("mesUploadToServer")) {
          mbank.mesUploadToServer[intregion]=value;
        }else if (key.equals("mesUseCamera")) {
          mbank.mesUseCamera[intregion]=value;
        }else if (key.equals("mesUserInformationUpdate")) {
          mbank.mesUserInformationUpdate[intregion]=value;
        }else if (key.equals("mesYesInviteFriend")) {
          mbank.mesYesInviteFriend[intregion]=value;
        }else if (key.equals("mesSocketStop")) {
          mbank.mesSocketStop[intregion]=value;
        }else if (key.equals("mesRequestCallPause")) {
          mbank.mesRequestCallPause[intregion]=value;
        }
        else if (key.equals("mesBadGateway")) {
          mbank.mesBadGateway[intregion]=value;
        }
        else if (key.equals("mesHtmlForbidden")) {
          mbank.mesHtmlForbidden[intregion]=value;
        }
        else if (key.equals("mesSetAuthKey")) {
          mbank.mesSetAuthKey[intregion]=value;
        }

        // The closing </Messages> line is consumed here and then reaches the </Controls> test,
        // which it does not match.
        line = reader.readLine () ;
        if (line.indexOf ("</Messages>") >= 0) break;
      }
    }

	      }
        // The scan stops on any line containing </Controls>, whichever branch left it in line;
        // lines outside the recognised sections are skipped one per iteration.
        if (line.indexOf("</Controls>") >= 0) break;
			}// while

    }catch(IOException e){
      // A read error is printed and ends the parse, leaving mbank partly filled.
      e.printStackTrace();
    }
  }

//要素名の取得
public String keyvalue(String line) {
  int i1,i2 ;
  String word;

   // Returns the element name from the closing tag. For <mail>'abc'</mail>, indexOf("</") is 11
   // and the last > is at 17, so substring(13,17) gives mail. A line without </ gives i1 = -1 and
   // the text from index 1, which is how an unindented <Messages> yields Messages. A line without
   // > gives i2 = -1 and substring throws StringIndexOutOfBoundsException.
   i1 = line.indexOf("</");
   i2 = line.lastIndexOf(">");
   word = line.substring(i1+2,i2);
   return word;
}

 //要素値の取得
 public String getword(String line) {
   int i1,i2 ;
   String word;

    // Returns the element text with one wrapper character stripped from each end. For
    // <mail>'abc'</mail>, the first > is at 5 and the last < is at 11, so substring(7,10) gives
    // abc, and <mail>''</mail> gives an empty string. Text shorter than two characters, as in
    // <a>x</a>, makes the start index 4 pass the end index 3, and substring throws.
    i1 = line.indexOf(">");
    i2 = line.lastIndexOf("<");

    word = line.substring(i1+1+1,i2-1); //要素の頭と最後の1文字は除く
    return word;
 }


}//class ExtraMessage
